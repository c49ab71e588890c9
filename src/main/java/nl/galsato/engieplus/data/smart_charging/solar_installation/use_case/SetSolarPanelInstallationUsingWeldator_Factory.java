/*
 * Builds SetSolarPanelInstallationUsingWeldator from a SolarPanelInstallationRepository. get()
 * resolves the stored provider and hands the result to newInstance, which calls the constructor.
 * create wraps a provider in a new factory without resolving it.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.repository.SolarPanelInstallationRepository;

/**
 * Supplies a new SetSolarPanelInstallationUsingWeldator on every get(). It depends only on the
 * repository interface, not on a Weldator type.
 */
public final class SetSolarPanelInstallationUsingWeldator_Factory implements Factory<SetSolarPanelInstallationUsingWeldator> {
  /**
   * Held as a provider so the repository is looked up per get(), not when the factory is built.
   */
  private final Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider;

  public SetSolarPanelInstallationUsingWeldator_Factory(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    this.solarPanelInstallationRepoProvider = solarPanelInstallationRepoProvider;
  }

  @Override
  public SetSolarPanelInstallationUsingWeldator get() {
    return newInstance(solarPanelInstallationRepoProvider.get());
  }

  public static SetSolarPanelInstallationUsingWeldator_Factory create(
      Provider<SolarPanelInstallationRepository> solarPanelInstallationRepoProvider) {
    return new SetSolarPanelInstallationUsingWeldator_Factory(solarPanelInstallationRepoProvider);
  }

  /**
   * Lets callers that already hold a repository build the use case without going through a
   * provider.
   */
  public static SetSolarPanelInstallationUsingWeldator newInstance(
      SolarPanelInstallationRepository solarPanelInstallationRepo) {
    return new SetSolarPanelInstallationUsingWeldator(solarPanelInstallationRepo);
  }
}
