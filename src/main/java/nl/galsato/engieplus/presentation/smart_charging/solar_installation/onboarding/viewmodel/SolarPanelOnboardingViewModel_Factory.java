/*
 * Builds a SolarPanelOnboardingViewModel for Dagger from three providers: the charging location id
 * String and the use cases that set the solar panel installation and enable solar charging. get()
 * pulls one value from each provider, and newInstance passes them to the view model constructor.
 * create() wraps given providers in a new factory, and newInstance skips providers entirely.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.onboarding.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarChargingEnabled;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetSolarPanelInstallation;

public final class SolarPanelOnboardingViewModel_Factory implements Factory<SolarPanelOnboardingViewModel> {
  /**
   * Read again on every get(), so each view model built gets the id current at that moment.
   */
  private final Provider<String> chargingLocationIdProvider;

  private final Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider;

  private final Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider;

  public SolarPanelOnboardingViewModel_Factory(Provider<String> chargingLocationIdProvider,
      Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider,
      Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider) {
    this.chargingLocationIdProvider = chargingLocationIdProvider;
    this.setSolarPanelInstallationProvider = setSolarPanelInstallationProvider;
    this.setSolarChargingEnabledProvider = setSolarChargingEnabledProvider;
  }

  @Override
  public SolarPanelOnboardingViewModel get() {
    // The order is id, installation setter, charging-enabled setter, matching newInstance's
    // parameters. Each provider is called once per view model.
    return newInstance(chargingLocationIdProvider.get(), setSolarPanelInstallationProvider.get(), setSolarChargingEnabledProvider.get());
  }

  public static SolarPanelOnboardingViewModel_Factory create(
      Provider<String> chargingLocationIdProvider,
      Provider<SetSolarPanelInstallation> setSolarPanelInstallationProvider,
      Provider<SetSolarChargingEnabled> setSolarChargingEnabledProvider) {
    return new SolarPanelOnboardingViewModel_Factory(chargingLocationIdProvider, setSolarPanelInstallationProvider, setSolarChargingEnabledProvider);
  }

  public static SolarPanelOnboardingViewModel newInstance(String chargingLocationId,
      SetSolarPanelInstallation setSolarPanelInstallationUseCase,
      SetSolarChargingEnabled setSolarChargingEnabledUseCase) {
    // The String parameter has no qualifier at this level, so the caller must pass the charging
    // location id in the first position.
    return new SolarPanelOnboardingViewModel(chargingLocationId, setSolarPanelInstallationUseCase, setSolarChargingEnabledUseCase);
  }
}
