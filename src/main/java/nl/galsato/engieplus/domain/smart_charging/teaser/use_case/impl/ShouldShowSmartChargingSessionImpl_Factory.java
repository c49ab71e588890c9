/*
 * Supplies ShouldShowSmartChargingSessionImpl objects that depend on an IsGALSATOPlusEnabled check
 * and a GetVehicle use case. The two providers are stored at construction, and each get() call
 * pulls one object from each and forwards them to newInstance, which calls the constructor
 * directly, so repeated calls produce distinct instances.
 */
package nl.galsato.engieplus.domain.smart_charging.teaser.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.settings.use_case.IsGALSATOPlusEnabled;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;

public final class ShouldShowSmartChargingSessionImpl_Factory implements Factory<ShouldShowSmartChargingSessionImpl> {
  /**
   * Held, not resolved, at construction time, so the provider is only asked for an
   * IsGALSATOPlusEnabled when get() runs.
   */
  private final Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider;

  private final Provider<GetVehicle> getVehicleProvider;

  public ShouldShowSmartChargingSessionImpl_Factory(
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider, Provider<GetVehicle> getVehicleProvider) {
    this.isGALSATOPlusEnabledProvider = isGALSATOPlusEnabledProvider;
    this.getVehicleProvider = getVehicleProvider;
  }

  @Override
  public ShouldShowSmartChargingSessionImpl get() {
    // Arguments are evaluated left to right, so IsGALSATOPlusEnabled is obtained before GetVehicle,
    // in the constructor's parameter order.
    return newInstance(isGALSATOPlusEnabledProvider.get(), getVehicleProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same two providers in the same order; no
   * providers are resolved here.
   */
  public static ShouldShowSmartChargingSessionImpl_Factory create(
      Provider<IsGALSATOPlusEnabled> isGALSATOPlusEnabledProvider,
      Provider<GetVehicle> getVehicleProvider) {
    return new ShouldShowSmartChargingSessionImpl_Factory(isGALSATOPlusEnabledProvider, getVehicleProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object directly, without going
   * through any provider.
   */
  public static ShouldShowSmartChargingSessionImpl newInstance(IsGALSATOPlusEnabled isGALSATOPlusEnabled,
      GetVehicle getVehicle) {
    return new ShouldShowSmartChargingSessionImpl(isGALSATOPlusEnabled, getVehicle);
  }
}
