/*
 * Supplies SetSmartChargingEnabledImpl objects from two injected providers, one giving a
 * GetChargingSettings and one giving a SetChargingSettings. The providers are stored once, through
 * the constructor or create, and each get() call takes one object from each provider and passes
 * both to newInstance, which calls the target constructor.
 */
package nl.galsato.engieplus.domain.smart_charging.settings.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings;

public final class SetSmartChargingEnabledImpl_Factory implements Factory<SetSmartChargingEnabledImpl> {
  /**
   * Queried on every get(), so the settings reader is taken fresh from the provider each time
   * rather than held by this factory.
   */
  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<SetChargingSettings> setChargingSettingsProvider;

  public SetSmartChargingEnabledImpl_Factory(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider) {
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.setChargingSettingsProvider = setChargingSettingsProvider;
  }

  @Override
  public SetSmartChargingEnabledImpl get() {
    // Each call returns a new SetSmartChargingEnabledImpl, because this factory caches nothing;
    // whether the two dependencies are shared between instances depends only on the providers.
    return newInstance(getChargingSettingsProvider.get(), setChargingSettingsProvider.get());
  }

  public static SetSmartChargingEnabledImpl_Factory create(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider) {
    return new SetSmartChargingEnabledImpl_Factory(getChargingSettingsProvider, setChargingSettingsProvider);
  }

  /**
   * Skips the providers entirely, so callers that already hold both use cases can build the object
   * directly, passing them in constructor order.
   */
  public static SetSmartChargingEnabledImpl newInstance(GetChargingSettings getChargingSettings,
      SetChargingSettings setChargingSettings) {
    return new SetSmartChargingEnabledImpl(getChargingSettings, setChargingSettings);
  }
}
