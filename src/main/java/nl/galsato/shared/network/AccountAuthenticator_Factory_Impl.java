/*
 * Adapts AccountAuthenticator_Factory to the AccountAuthenticator.Factory interface:
 * create(Account) forwards to the delegate's get, which builds a new AccountAuthenticator each
 * time.
 */
package nl.galsato.shared.network;

import android.accounts.Account;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AccountAuthenticator_Factory_Impl implements AccountAuthenticator.Factory {
  private final AccountAuthenticator_Factory delegateFactory;

  AccountAuthenticator_Factory_Impl(AccountAuthenticator_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountAuthenticator create(Account account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountAuthenticator.Factory> create(
      AccountAuthenticator_Factory delegateFactory) {
    // InstanceFactory wraps this single adapter, so every get on the returned Provider yields the
    // same Factory object.
    return InstanceFactory.create(new AccountAuthenticator_Factory_Impl(delegateFactory));
  }
}
