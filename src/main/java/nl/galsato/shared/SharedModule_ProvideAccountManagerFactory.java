/*
 * Dagger factory for AccountManager: create stores the Context provider, each get pulls a Context
 * from it and calls SharedModule's provideAccountManager, and checkNotNullFromProvides throws if
 * that returns null.
 */
package nl.galsato.shared;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final Provider<Context> contextProvider;

  public SharedModule_ProvideAccountManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AccountManager get() {
    // Nothing is cached here, so every get call goes through the module again.
    return provideAccountManager(contextProvider.get());
  }

  public static SharedModule_ProvideAccountManagerFactory create(Provider<Context> contextProvider) {
    return new SharedModule_ProvideAccountManagerFactory(contextProvider);
  }

  public static AccountManager provideAccountManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SharedModule.INSTANCE.provideAccountManager(context));
  }
}
