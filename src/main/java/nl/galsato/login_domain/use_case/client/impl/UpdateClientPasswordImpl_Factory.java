/*
 * Supplies UpdateClientPasswordImpl objects to Dagger from two providers: a PasswordRepository and
 * the Android AccountManager. The static create method stores the providers. Each get resolves
 * both and builds the use case with newInstance.
 */
package nl.galsato.login_domain.use_case.client.impl;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.PasswordRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateClientPasswordImpl_Factory implements Factory<UpdateClientPasswordImpl> {
  private final Provider<PasswordRepository> passwordRepositoryProvider;

  // AccountManager comes from the Android framework, so the object graph must supply a binding for
  // it, since this factory cannot construct one.
  private final Provider<AccountManager> accountManagerProvider;

  public UpdateClientPasswordImpl_Factory(
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public UpdateClientPasswordImpl get() {
    // The repository is read before the AccountManager, matching the constructor's parameter
    // order. Each call returns a new instance.
    return newInstance(passwordRepositoryProvider.get(), accountManagerProvider.get());
  }

  public static UpdateClientPasswordImpl_Factory create(
      Provider<PasswordRepository> passwordRepositoryProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new UpdateClientPasswordImpl_Factory(passwordRepositoryProvider, accountManagerProvider);
  }

  public static UpdateClientPasswordImpl newInstance(PasswordRepository passwordRepository,
      AccountManager accountManager) {
    return new UpdateClientPasswordImpl(passwordRepository, accountManager);
  }
}
