/*
 * Creates IsElectricitySingleRegister instances for Dagger from an AccountDatabase.Factory and a
 * GetActiveAccount. get() resolves both providers and hands them to newInstance(), which calls the
 * constructor. create() only captures the providers for later resolution.
 */
package nl.galsato.contract_extension.use_case;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class IsElectricitySingleRegister_Factory implements Factory<IsElectricitySingleRegister> {
  /**
   * Supplies an AccountDatabase.Factory rather than an AccountDatabase, so the use case receives
   * the factory object itself.
   */
  private final Provider<AccountDatabase.Factory> accountDBProvider;

  /**
   * Supplies GetActiveAccount, the same type that GetContractOffers_Factory injects.
   */
  private final Provider<GetActiveAccount> activeAccountProvider;

  public IsElectricitySingleRegister_Factory(Provider<AccountDatabase.Factory> accountDBProvider,
      Provider<GetActiveAccount> activeAccountProvider) {
    this.accountDBProvider = accountDBProvider;
    this.activeAccountProvider = activeAccountProvider;
  }

  @Override
  public IsElectricitySingleRegister get() {
    // Resolves the database factory first and the account source second, in constructor order.
    return newInstance(accountDBProvider.get(), activeAccountProvider.get());
  }

  public static IsElectricitySingleRegister_Factory create(
      Provider<AccountDatabase.Factory> accountDBProvider,
      Provider<GetActiveAccount> activeAccountProvider) {
    return new IsElectricitySingleRegister_Factory(accountDBProvider, activeAccountProvider);
  }

  public static IsElectricitySingleRegister newInstance(AccountDatabase.Factory accountDB,
      GetActiveAccount activeAccount) {
    return new IsElectricitySingleRegister(accountDB, activeAccount);
  }
}
