/*
 * Creates UpdateSmartReadingWithCalculatedCostUsingAccountDatabase objects from two providers, one
 * for GetActiveAccount and one for AccountDatabase.Factory. Construction is lazy: create and the
 * constructor only store the providers, and nothing is resolved until get runs. Each get call
 * resolves both providers afresh and forwards the results through newInstance, the single place
 * that calls the target constructor.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.persistance.AccountDatabase;

public final class UpdateSmartReadingWithCalculatedCostUsingAccountDatabase_Factory implements Factory<UpdateSmartReadingWithCalculatedCostUsingAccountDatabase> {
  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<AccountDatabase.Factory> accountDbFactoryProvider;

  public UpdateSmartReadingWithCalculatedCostUsingAccountDatabase_Factory(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.accountDbFactoryProvider = accountDbFactoryProvider;
  }

  @Override
  public UpdateSmartReadingWithCalculatedCostUsingAccountDatabase get() {
    // Argument order must match newInstance and the target constructor: the active-account lookup
    // comes first and the database factory second.
    return newInstance(getActiveAccountProvider.get(), accountDbFactoryProvider.get());
  }

  public static UpdateSmartReadingWithCalculatedCostUsingAccountDatabase_Factory create(
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<AccountDatabase.Factory> accountDbFactoryProvider) {
    return new UpdateSmartReadingWithCalculatedCostUsingAccountDatabase_Factory(getActiveAccountProvider, accountDbFactoryProvider);
  }

  public static UpdateSmartReadingWithCalculatedCostUsingAccountDatabase newInstance(
      GetActiveAccount getActiveAccount, AccountDatabase.Factory accountDbFactory) {
    return new UpdateSmartReadingWithCalculatedCostUsingAccountDatabase(getActiveAccount, accountDbFactory);
  }
}
