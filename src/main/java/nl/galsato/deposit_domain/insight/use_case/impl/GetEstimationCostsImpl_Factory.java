/*
 * Builds GetEstimationCostsImpl for Dagger from a GetActiveAccount provider and an
 * AccountDatabase.Factory provider. The constructor and create() only store the providers. get()
 * resolves both and forwards them through newInstance, keeping the constructor's order:
 * active-account lookup first, database factory second.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class GetEstimationCostsImpl_Factory implements Factory<GetEstimationCostsImpl> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  /**
   * Supplies the database factory that becomes the second constructor argument.
   */
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public GetEstimationCostsImpl_Factory(Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public GetEstimationCostsImpl get() {
    // A new GetEstimationCostsImpl is made on each call.
    return newInstance(getActiveAccountProvider.get(), dbFactoryProvider.get());
  }

  public static GetEstimationCostsImpl_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new GetEstimationCostsImpl_Factory(getActiveAccountProvider, dbFactoryProvider);
  }

  public static GetEstimationCostsImpl newInstance(GetActiveAccount getActiveAccount,
      AccountDatabase.Factory dbFactory) {
    return new GetEstimationCostsImpl(getActiveAccount, dbFactory);
  }
}
