/*
 * Exposes AccountDatabase_Factory through the AccountDatabase.Factory interface:
 * create(GALSATOAccount) forwards to the delegate's get, so each call yields a new
 * AccountDatabase.
 */
package nl.galsato.shared.persistance;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.galsato.shared.account.models.GALSATOAccount;

public final class AccountDatabase_Factory_Impl implements AccountDatabase.Factory {
  private final AccountDatabase_Factory delegateFactory;

  AccountDatabase_Factory_Impl(AccountDatabase_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDatabase create(GALSATOAccount account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountDatabase.Factory> create(AccountDatabase_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every get on the returned Provider gives the
    // same Factory object.
    return InstanceFactory.create(new AccountDatabase_Factory_Impl(delegateFactory));
  }
}
