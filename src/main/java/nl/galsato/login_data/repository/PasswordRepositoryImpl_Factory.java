/*
 * Provides PasswordRepositoryImpl to Dagger by combining a Password API, the GetActiveAccount use
 * case and a factory for MGWAuthenticatedPasswordAPI. The providers are kept until get is called.
 * Each call then fetches one value from each provider and constructs a new repository through
 * newInstance.
 */
package nl.galsato.login_data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_data.network.MGWAuthenticatedPasswordAPI;
import nl.galsato.login_data.network.Password;
import nl.galsato.shared.data.use_case.GetActiveAccount;

public final class PasswordRepositoryImpl_Factory implements Factory<PasswordRepositoryImpl> {
  private final Provider<Password> passwordApiProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * Yields a factory object rather than a ready MGWAuthenticatedPasswordAPI instance, and that
   * factory is what the repository constructor receives.
   */
  private final Provider<MGWAuthenticatedPasswordAPI.Factory> apiFactoryProvider;

  public PasswordRepositoryImpl_Factory(Provider<Password> passwordApiProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<MGWAuthenticatedPasswordAPI.Factory> apiFactoryProvider) {
    this.passwordApiProvider = passwordApiProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public PasswordRepositoryImpl get() {
    // Providers are read in argument order, password API first. If an earlier provider fails, the
    // later ones are never called.
    return newInstance(passwordApiProvider.get(), getActiveAccountProvider.get(), apiFactoryProvider.get());
  }

  public static PasswordRepositoryImpl_Factory create(Provider<Password> passwordApiProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<MGWAuthenticatedPasswordAPI.Factory> apiFactoryProvider) {
    return new PasswordRepositoryImpl_Factory(passwordApiProvider, getActiveAccountProvider, apiFactoryProvider);
  }

  public static PasswordRepositoryImpl newInstance(Password passwordApi,
      GetActiveAccount getActiveAccount,
      MGWAuthenticatedPasswordAPI.Factory apiFactory) {
    return new PasswordRepositoryImpl(passwordApi, getActiveAccount, apiFactory);
  }
}
