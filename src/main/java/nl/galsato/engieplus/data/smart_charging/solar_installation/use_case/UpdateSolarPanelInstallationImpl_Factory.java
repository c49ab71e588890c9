/*
 * Builds UpdateSolarPanelInstallationImpl from a SolarPanelInstallationRepository. get() resolves
 * the stored provider and passes the repository to newInstance, which calls the constructor.
 * create stores a provider in a new factory and resolves nothing.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository;

public final class UpdateSolarPanelInstallationImpl_Factory implements Factory<UpdateSolarPanelInstallationImpl> {
  private final Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider;

  public UpdateSolarPanelInstallationImpl_Factory(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    this.solarPanelInstallationRepoProvider = solarPanelInstallationRepoProvider;
  }

  @Override
  public UpdateSolarPanelInstallationImpl get() {
    // The repository comes from the provider on every call, so whether instances share it is set
    // by the repository's binding rather than here.
    return newInstance(solarPanelInstallationRepoProvider.get());
  }

  public static UpdateSolarPanelInstallationImpl_Factory create(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    return new UpdateSolarPanelInstallationImpl_Factory(solarPanelInstallationRepoProvider);
  }

  public static UpdateSolarPanelInstallationImpl newInstance(
      SolarPanelInstallationRepository solarPanelInstallationRepo) {
    return new UpdateSolarPanelInstallationImpl(solarPanelInstallationRepo);
  }
}
