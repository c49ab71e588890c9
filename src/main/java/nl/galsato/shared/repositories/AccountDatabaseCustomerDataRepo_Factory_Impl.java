/*
 * Adapts AccountDatabaseCustomerDataRepo_Factory to the repo's own Factory interface, so code
 * holding that interface can build a repo from a GALSATOAccount alone.
 */
package nl.galsato.shared.repositories;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import nl.galsato.shared.account.models.GALSATOAccount;

public final class AccountDatabaseCustomerDataRepo_Factory_Impl implements AccountDatabaseCustomerDataRepo.Factory {
  private final AccountDatabaseCustomerDataRepo_Factory delegateFactory;

  AccountDatabaseCustomerDataRepo_Factory_Impl(
      AccountDatabaseCustomerDataRepo_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AccountDatabaseCustomerDataRepo create(GALSATOAccount account) {
    return delegateFactory.get(account);
  }

  public static Provider<AccountDatabaseCustomerDataRepo.Factory> create(
      AccountDatabaseCustomerDataRepo_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, so the returned Provider hands back this same
    // adapter object from every get().
    return InstanceFactory.create(new AccountDatabaseCustomerDataRepo_Factory_Impl(delegateFactory));
  }
}
