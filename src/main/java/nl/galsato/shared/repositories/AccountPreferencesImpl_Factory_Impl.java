/*
 * Exposes AccountPreferencesImpl_Factory through the AccountPreferencesImpl.Factory interface,
 * forwarding each create(account) straight to the delegate's get.
 */
package nl.galsato.shared.repositories;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountPreferencesImpl_Factory_Impl implements AccountPreferencesImpl.Factory {
  private final AccountPreferencesImpl_Factory delegateFactory;

  AccountPreferencesImpl_Factory_Impl(AccountPreferencesImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountPreferencesImpl create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountPreferencesImpl.Factory> create(
      AccountPreferencesImpl_Factory delegateFactory) {
    // InstanceFactory returns the single adapter created here from every get(), so all consumers
    // share one object.
    return InstanceFactory.create(new AccountPreferencesImpl_Factory_Impl(delegateFactory));
  }
}
