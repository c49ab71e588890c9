/*
 * Builds SolarPanelInstallationRepoImpl from a remote data source carrying
 * WeldatorSolarConfiguration and a local one carrying SolarConfigurationEntity. get() resolves
 * both providers and passes the results to newInstance, which calls the constructor. create only
 * stores the two providers in a new factory and resolves neither.
 */
package nl.galsato.engieplus.data.smart_charging.solar_installation.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorSolarConfiguration;
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity;
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.LocalSolarInstallationDataSource;
import nl.galsato.engieplus.data.smart_charging.solar_installation.datasource.RemoteSolarInstallationDataSource;

/**
 * The type arguments on both providers are part of the binding key. A
 * RemoteSolarInstallationDataSource with any type other than WeldatorSolarConfiguration will not
 * satisfy this factory.
 */
public final class SolarPanelInstallationRepoImpl_Factory implements Factory<SolarPanelInstallationRepoImpl> {
  /**
   * Source of the remote data source. It is read once per get(), never when the factory is built.
   */
  private final Provider<RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>> remoteSolarInstallationDataSourceProvider;

  /**
   * Source of the local data source, which is likewise read once per get().
   */
  private final Provider<LocalSolarInstallationDataSource<SolarConfigurationEntity>> localSolarInstallationDataSourceProvider;

  public SolarPanelInstallationRepoImpl_Factory(
      Provider<RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>> remoteSolarInstallationDataSourceProvider,
      Provider<LocalSolarInstallationDataSource<SolarConfigurationEntity>> localSolarInstallationDataSourceProvider) {
    this.remoteSolarInstallationDataSourceProvider = remoteSolarInstallationDataSourceProvider;
    this.localSolarInstallationDataSourceProvider = localSolarInstallationDataSourceProvider;
  }

  @Override
  public SolarPanelInstallationRepoImpl get() {
    // Java evaluates arguments left to right, so the remote provider is called before the local
    // one, and any failure in its binding surfaces first.
    return newInstance(remoteSolarInstallationDataSourceProvider.get(), localSolarInstallationDataSourceProvider.get());
  }

  public static SolarPanelInstallationRepoImpl_Factory create(
      Provider<RemoteSolarInstallationDataSource<WeldatorSolarConfiguration>> remoteSolarInstallationDataSourceProvider,
      Provider<LocalSolarInstallationDataSource<SolarConfigurationEntity>> localSolarInstallationDataSourceProvider) {
    return new SolarPanelInstallationRepoImpl_Factory(remoteSolarInstallationDataSourceProvider, localSolarInstallationDataSourceProvider);
  }

  /**
   * Takes the two data sources directly, in the same remote-then-local order as the constructor,
   * for callers that build the repository without providers.
   */
  public static SolarPanelInstallationRepoImpl newInstance(
      RemoteSolarInstallationDataSource<WeldatorSolarConfiguration> remoteSolarInstallationDataSource,
      LocalSolarInstallationDataSource<SolarConfigurationEntity> localSolarInstallationDataSource) {
    return new SolarPanelInstallationRepoImpl(remoteSolarInstallationDataSource, localSolarInstallationDataSource);
  }
}
