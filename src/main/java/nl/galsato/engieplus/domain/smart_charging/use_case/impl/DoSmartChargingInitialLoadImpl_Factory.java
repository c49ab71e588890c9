/*
 * Builds DoSmartChargingInitialLoadImpl for Dagger from four use cases: the vehicle, charge state,
 * charging sessions and charging settings updaters. The factory keeps a provider for each one.
 * Every get() pulls an instance from all four and hands them to the constructor through
 * newInstance. The public constructor and create() only store the providers and do not resolve
 * them, so no dependency is fetched until get() runs.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle;

public final class DoSmartChargingInitialLoadImpl_Factory implements Factory<DoSmartChargingInitialLoadImpl> {
  private final Provider<UpdateVehicle> updateVehicleProvider;

  private final Provider<UpdateChargeState> updateChargeStateProvider;

  private final Provider<UpdateChargingSessions> updateChargingSessionsProvider;

  private final Provider<UpdateChargingSettings> updateChargingSettingsProvider;

  /**
   * Keeps the providers unresolved, with no null checks. A null provider would fail only later,
   * when get() dereferences it.
   */
  public DoSmartChargingInitialLoadImpl_Factory(Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider) {
    this.updateVehicleProvider = updateVehicleProvider;
    this.updateChargeStateProvider = updateChargeStateProvider;
    this.updateChargingSessionsProvider = updateChargingSessionsProvider;
    this.updateChargingSettingsProvider = updateChargingSettingsProvider;
  }

  @Override
  public DoSmartChargingInitialLoadImpl get() {
    // Java evaluates arguments left to right, so the vehicle updater is resolved first and the
    // settings updater last. Each call returns a new implementation object.
    return newInstance(updateVehicleProvider.get(), updateChargeStateProvider.get(), updateChargingSessionsProvider.get(), updateChargingSettingsProvider.get());
  }

  public static DoSmartChargingInitialLoadImpl_Factory create(
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider) {
    return new DoSmartChargingInitialLoadImpl_Factory(updateVehicleProvider, updateChargeStateProvider, updateChargingSessionsProvider, updateChargingSettingsProvider);
  }

  /**
   * Lets callers build the implementation directly from instances they already hold, skipping the
   * providers.
   */
  public static DoSmartChargingInitialLoadImpl newInstance(UpdateVehicle updateVehicle,
      UpdateChargeState updateChargeState, UpdateChargingSessions updateChargingSessions,
      UpdateChargingSettings updateChargingSettings) {
    return new DoSmartChargingInitialLoadImpl(updateVehicle, updateChargeState, updateChargingSessions, updateChargingSettings);
  }
}
