/*
 * Builds a SolarPanelSettingsViewModel for Dagger from five providers. They supply the charging
 * location id, the get and set use cases for the solar panel installation, the use case that reads
 * charging settings, and the use case that enables solar charging. get() asks each provider for
 * one value and passes all five, in a fixed order, to newInstance, which calls the view model
 * constructor. create() wraps given providers in a new factory. newInstance lets callers pass
 * ready values without providers.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.settings.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation;

public final class SolarPanelSettingsViewModel_Factory implements Factory<SolarPanelSettingsViewModel> {
  /**
   * The id is read from this provider on every get(), so separate view models can receive
   * different ids if the provider's source changes.
   */
  private final Provider<String> chargingLocationIdProvider;

  private final Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider;

  private final Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider;

  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider;

  public SolarPanelSettingsViewModel_Factory(Provider<String> chargingLocationIdProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider,
      Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider) {
    this.chargingLocationIdProvider = chargingLocationIdProvider;
    this.getSolarPanelInstallationProvider = getSolarPanelInstallationProvider;
    this.setSolarPanelInstallationProvider = setSolarPanelInstallationProvider;
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.setSolarChargingEnabledProvider = setSolarChargingEnabledProvider;
  }

  @Override
  public SolarPanelSettingsViewModel get() {
    // The arguments follow newInstance's parameter order: id, installation getter, installation
    // setter, charging settings getter, charging-enabled setter. Reordering them here would not
    // compile wherever the types differ.
    return newInstance(chargingLocationIdProvider.get(), getSolarPanelInstallationProvider.get(), setSolarPanelInstallationProvider.get(), getChargingSettingsProvider.get(), setSolarChargingEnabledProvider.get());
  }

  public static SolarPanelSettingsViewModel_Factory create(
      Provider<String> chargingLocationIdProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider,
      Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider) {
    return new SolarPanelSettingsViewModel_Factory(chargingLocationIdProvider, getSolarPanelInstallationProvider, setSolarPanelInstallationProvider, getChargingSettingsProvider, setSolarChargingEnabledProvider);
  }

  public static SolarPanelSettingsViewModel newInstance(String chargingLocationId,
      GetSolarPanelInstallation getSolarPanelInstallation,
      SetSolarPanelInstallation setSolarPanelInstallation, GetChargingSettings getChargingSettings,
      SetSolarChargingEnabled setSolarChargingEnabled) {
    // Only the first parameter is a plain String, so it must be the charging location id.
    return new SolarPanelSettingsViewModel(chargingLocationId, getSolarPanelInstallation, setSolarPanelInstallation, getChargingSettings, setSolarChargingEnabled);
  }
}
