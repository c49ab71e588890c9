/*
 * Provides an AbstractTransactionDao. get() obtains the database factory from its provider and
 * passes it to the module's provideTransactionDao through the static helper, which throws on a
 * null result.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.persistance.dao.AbstractTransactionDao;

public final class EstimationModule_ProvideTransactionDaoFactory implements Factory<AbstractTransactionDao> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public EstimationModule_ProvideTransactionDaoFactory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractTransactionDao get() {
    // Each call re-invokes the module method; this class keeps no DAO instance.
    return provideTransactionDao(dbFactoryProvider.get());
  }

  public static EstimationModule_ProvideTransactionDaoFactory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new EstimationModule_ProvideTransactionDaoFactory(dbFactoryProvider);
  }

  public static AbstractTransactionDao provideTransactionDao(AccountDatabase.Factory dbFactory) {
    // The module is reached through its INSTANCE field, so no module object is injected here.
    return Preconditions.checkNotNullFromProvides(EstimationModule.INSTANCE.provideTransactionDao(dbFactory));
  }
}
