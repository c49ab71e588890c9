/*
 * Supplies SetSolarChargingEnabledImpl objects from providers of GetChargingSettings and
 * SetChargingSettings. The providers are kept in final fields set by the constructor or create,
 * and get() resolves both on every call and hands them to newInstance, so each call yields a
 * separate instance wired to whatever the providers return at that moment.
 */
package nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.SetChargingSettings;

public final class SetSolarChargingEnabledImpl_Factory implements Factory<SetSolarChargingEnabledImpl> {
  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  /**
   * Read only inside get(), after the GetChargingSettings provider, because Java evaluates the
   * arguments left to right.
   */
  private final Provider<SetChargingSettings> setChargingSettingsProvider;

  public SetSolarChargingEnabledImpl_Factory(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider) {
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.setChargingSettingsProvider = setChargingSettingsProvider;
  }

  @Override
  public SetSolarChargingEnabledImpl get() {
    return newInstance(getChargingSettingsProvider.get(), setChargingSettingsProvider.get());
  }

  /**
   * Same effect as the public constructor, and offered as a static entry point taking the same two
   * providers in the same order.
   */
  public static SetSolarChargingEnabledImpl_Factory create(
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetChargingSettings> setChargingSettingsProvider) {
    return new SetSolarChargingEnabledImpl_Factory(getChargingSettingsProvider, setChargingSettingsProvider);
  }

  /**
   * The two parameters have different types, so passing them in swapped order fails to compile
   * instead of wiring the use cases the wrong way round.
   */
  public static SetSolarChargingEnabledImpl newInstance(GetChargingSettings getChargingSettings,
      SetChargingSettings setChargingSettings) {
    return new SetSolarChargingEnabledImpl(getChargingSettings, setChargingSettings);
  }
}
