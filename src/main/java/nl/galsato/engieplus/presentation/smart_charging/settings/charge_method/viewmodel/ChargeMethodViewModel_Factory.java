/*
 * Builds ChargeMethodViewModel instances for Dagger by holding one Provider for each constructor
 * dependency and drawing from each one only when get() is called. create wraps the three providers
 * into a factory, and get resolves them in constructor order. newInstance makes the plain
 * constructor call, so callers that already hold resolved dependencies can skip the providers
 * entirely.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.charge_method.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetCurrentSessionChargeMethod;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession;
import nl.galsato.engieplus.domain.smart_charging.use_case.ToggleFastCharging;

public final class ChargeMethodViewModel_Factory implements Factory<ChargeMethodViewModel> {
  /**
   * Providers are stored rather than resolved values, so each get() call asks them again. The
   * provider's own scope decides whether the same object comes back or a new one is built.
   */
  private final Provider<GetCurrentSessionChargeMethod> getCurrentSessionChargeMethodProvider;

  private final Provider<ToggleFastCharging> toggleFastChargingProvider;

  private final Provider<GetChargingSession> getChargingSessionProvider;

  public ChargeMethodViewModel_Factory(
      Provider<GetCurrentSessionChargeMethod> getCurrentSessionChargeMethodProvider,
      Provider<ToggleFastCharging> toggleFastChargingProvider,
      Provider<GetChargingSession> getChargingSessionProvider) {
    this.getCurrentSessionChargeMethodProvider = getCurrentSessionChargeMethodProvider;
    this.toggleFastChargingProvider = toggleFastChargingProvider;
    this.getChargingSessionProvider = getChargingSessionProvider;
  }

  @Override
  public ChargeMethodViewModel get() {
    // Argument order must match the ChargeMethodViewModel constructor: charge method lookup, then
    // fast-charging toggle, then session lookup. Java evaluates the arguments left to right, so if
    // an earlier provider throws, the later ones are never touched.
    return newInstance(getCurrentSessionChargeMethodProvider.get(), toggleFastChargingProvider.get(), getChargingSessionProvider.get());
  }

  public static ChargeMethodViewModel_Factory create(
      Provider<GetCurrentSessionChargeMethod> getCurrentSessionChargeMethodProvider,
      Provider<ToggleFastCharging> toggleFastChargingProvider,
      Provider<GetChargingSession> getChargingSessionProvider) {
    return new ChargeMethodViewModel_Factory(getCurrentSessionChargeMethodProvider, toggleFastChargingProvider, getChargingSessionProvider);
  }

  public static ChargeMethodViewModel newInstance(
      GetCurrentSessionChargeMethod getCurrentSessionChargeMethod, ToggleFastCharging toggleFastCharging,
      GetChargingSession getChargingSession) {
    return new ChargeMethodViewModel(getCurrentSessionChargeMethod, toggleFastCharging, getChargingSession);
  }
}
