/*
 * Builds GetSolarPanelInstallationImpl around a SolarPanelInstallationRepository. get() asks the
 * stored provider for the repository and passes it to newInstance, which calls the constructor.
 * create builds a factory around a provider without resolving it.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository;

public final class GetSolarPanelInstallationImpl_Factory implements Factory<GetSolarPanelInstallationImpl> {
  private final Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider;

  public GetSolarPanelInstallationImpl_Factory(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    this.solarPanelInstallationRepoProvider = solarPanelInstallationRepoProvider;
  }

  @Override
  public GetSolarPanelInstallationImpl get() {
    // Each call makes a new use case. Whether those use cases share one repository depends on how
    // the repository is bound, not on this factory.
    return newInstance(solarPanelInstallationRepoProvider.get());
  }

  public static GetSolarPanelInstallationImpl_Factory create(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    return new GetSolarPanelInstallationImpl_Factory(solarPanelInstallationRepoProvider);
  }

  public static GetSolarPanelInstallationImpl newInstance(
      SolarPanelInstallationRepository solarPanelInstallationRepo) {
    return new GetSolarPanelInstallationImpl(solarPanelInstallationRepo);
  }
}
