/*
 * Dagger factory for the smart-charging repository. It holds providers for the remote and local
 * data sources, resolves both in get(), and passes them to the module method that builds the
 * in-memory repository. The factory itself keeps no instance, so sharing one repository depends on
 * the component wrapping it in a scoped provider, as the module's Singleton annotation asks.
 */
package nl.galsato.engieplus.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.engieplus.data.smart_charging.registration.datasource.LocalSmartChargingDataSource;
import nl.galsato.engieplus.data.smart_charging.registration.datasource.RemoteSmartChargingDataSource;
import nl.galsato.engieplus.domain.smart_charging.SmartChargingRepo;

public final class GALSATOPlusModule_ProvideSmartChargingRepoFactory implements Factory<SmartChargingRepo> {
  private final Provider<RemoteSmartChargingDataSource> remoteDataSourceProvider;

  private final Provider<LocalSmartChargingDataSource> localDataSourceProvider;
  public GALSATOPlusModule_ProvideSmartChargingRepoFactory(Provider<RemoteSmartChargingDataSource> remoteDataSourceProvider, Provider<LocalSmartChargingDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SmartChargingRepo get() {
    // Builds a new repository on each call, and both data sources are requested anew too.
    return provideSmartChargingRepo(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static GALSATOPlusModule_ProvideSmartChargingRepoFactory create(Provider<RemoteSmartChargingDataSource> remoteDataSourceProvider, Provider<LocalSmartChargingDataSource> localDataSourceProvider) {
    return new GALSATOPlusModule_ProvideSmartChargingRepoFactory(remoteDataSourceProvider, localDataSourceProvider);
  }

  public static SmartChargingRepo provideSmartChargingRepo(RemoteSmartChargingDataSource remoteDataSource, LocalSmartChargingDataSource localDataSource) {
    // A null from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(GALSATOPlusModule.INSTANCE.provideSmartChargingRepo(remoteDataSource, localDataSource));
  }
}
