/*
 * Creates SmartChargingToggleViewModel for Dagger from two providers: one reads the charging
 * settings, and one enables or disables smart charging. create stores the providers, and get
 * resolves both at call time and passes them to newInstance, which calls the constructor directly.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings.smart_charging_toggle;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetSmartChargingEnabled;

public final class SmartChargingToggleViewModel_Factory implements Factory<SmartChargingToggleViewModel> {
  /**
   * Kept as a Provider, so resolution waits until get() and repeats on every call; the provider's
   * scope decides whether instances are shared.
   */
  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<SetSmartChargingEnabled> setSmartChargingEnabledProvider;

  public SmartChargingToggleViewModel_Factory(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetSmartChargingEnabled> setSmartChargingEnabledProvider) {
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.setSmartChargingEnabledProvider = setSmartChargingEnabledProvider;
  }

  @Override
  public SmartChargingToggleViewModel get() {
    // The settings reader is resolved before the enable setter, matching the constructor's
    // parameter order. If the first provider throws, the second is never asked.
    return newInstance(getChargingSettingsProvider.get(), setSmartChargingEnabledProvider.get());
  }

  public static SmartChargingToggleViewModel_Factory create(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetSmartChargingEnabled> setSmartChargingEnabledProvider) {
    return new SmartChargingToggleViewModel_Factory(getChargingSettingsProvider, setSmartChargingEnabledProvider);
  }

  public static SmartChargingToggleViewModel newInstance(
      GetChargingSettings getChargingSettings, SetSmartChargingEnabled setSmartChargingEnabled) {
    return new SmartChargingToggleViewModel(getChargingSettings, setSmartChargingEnabled);
  }
}
