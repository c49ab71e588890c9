/*
 * Assembles LoginRepositoryImpl for Dagger from six collaborators: registration and authentication
 * network APIs, a Pro6PPAPI client, an AccountDatabase.Factory, a remote energy-supplier list data
 * source and the GetCurrentUser use case. The providers are only stored at construction, so
 * creating this factory resolves nothing. Each get call asks every provider for a value and hands
 * the six values to newInstance, which constructs a new repository.
 */
package nl.galsato.login_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_data.datasource.RemoteEnergySupplierListDataSource;
import nl.galsato.login_data.network.Authentication;
import nl.galsato.login_data.network.Registration;
import nl.galsato.shared.data.use_case.GetCurrentUser;
import nl.galsato.shared.network.Pro6PPAPI;
import nl.galsato.shared.persistance.AccountDatabase;

public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  private final Provider<Registration> registrationApiProvider;

  private final Provider<Authentication> authenticationApiProvider;

  private final Provider<Pro6PPAPI> pro6PPAPIProvider;

  /**
   * Provides an AccountDatabase.Factory rather than a database, so the repository is given that
   * factory type and no database object comes from this class.
   */
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  private final Provider<RemoteEnergySupplierListDataSource> remoteEnergySupplierListDataSourceProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public LoginRepositoryImpl_Factory(Provider<Registration> registrationApiProvider,
      Provider<Authentication> authenticationApiProvider, Provider<Pro6PPAPI> pro6PPAPIProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<RemoteEnergySupplierListDataSource> remoteEnergySupplierListDataSourceProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.authenticationApiProvider = authenticationApiProvider;
    this.pro6PPAPIProvider = pro6PPAPIProvider;
    this.dbFactoryProvider = dbFactoryProvider;
    this.remoteEnergySupplierListDataSourceProvider = remoteEnergySupplierListDataSourceProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order written. A
    // provider that throws stops the build before the later providers are called and before the
    // constructor runs.
    return newInstance(registrationApiProvider.get(), authenticationApiProvider.get(), pro6PPAPIProvider.get(), dbFactoryProvider.get(), remoteEnergySupplierListDataSourceProvider.get(), getCurrentUserProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<Registration> registrationApiProvider,
      Provider<Authentication> authenticationApiProvider,
      Provider<Pro6PPAPI> pro6PPAPIProvider, Provider<AccountDatabase.Factory> dbFactoryProvider,
      Provider<RemoteEnergySupplierListDataSource> remoteEnergySupplierListDataSourceProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new LoginRepositoryImpl_Factory(registrationApiProvider, authenticationApiProvider, pro6PPAPIProvider, dbFactoryProvider, remoteEnergySupplierListDataSourceProvider, getCurrentUserProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all six dependencies. The
   * arguments are forwarded in the same order the LoginRepositoryImpl constructor takes them.
   */
  public static LoginRepositoryImpl newInstance(Registration registrationApi,
      Authentication authenticationApi, Pro6PPAPI pro6PPAPI, AccountDatabase.Factory dbFactory,
      RemoteEnergySupplierListDataSource remoteEnergySupplierListDataSource,
      GetCurrentUser getCurrentUser) {
    return new LoginRepositoryImpl(registrationApi, authenticationApi, pro6PPAPI, dbFactory, remoteEnergySupplierListDataSource, getCurrentUser);
  }
}
