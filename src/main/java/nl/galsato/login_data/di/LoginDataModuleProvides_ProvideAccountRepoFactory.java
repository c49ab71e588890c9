/*
 * Adapts LoginDataModuleProvides.provideAccountRepo into a Dagger Factory for AccountRepository.
 * get pulls an AccountManager from its provider and passes it, with the stored module, to the
 * static provideAccountRepo, which forwards to the module method and rejects a null result.
 */
package nl.galsato.login_data.di;

import android.accounts.AccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.login_domain.repository.AccountRepository;

public final class LoginDataModuleProvides_ProvideAccountRepoFactory implements Factory<AccountRepository> {
  private final LoginDataModuleProvides module;

  private final Provider<AccountManager> accountManagerProvider;

  public LoginDataModuleProvides_ProvideAccountRepoFactory(LoginDataModuleProvides module,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepo(module, accountManagerProvider.get());
  }

  public static LoginDataModuleProvides_ProvideAccountRepoFactory create(
      LoginDataModuleProvides module, Provider<AccountManager> accountManagerProvider) {
    return new LoginDataModuleProvides_ProvideAccountRepoFactory(module, accountManagerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
   * never receive a null AccountRepository.
   */
  public static AccountRepository provideAccountRepo(LoginDataModuleProvides instance,
      AccountManager accountManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepo(accountManager));
  }
}
