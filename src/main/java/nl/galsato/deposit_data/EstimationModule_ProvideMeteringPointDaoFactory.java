/*
 * Resolves an AbstractMeteringPointDAO. Each get() fetches the database factory from its provider
 * and routes it through provideMeteringPointDao, which delegates to the module singleton and
 * refuses null.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.persistance.dao.AbstractMeteringPointDAO;

public final class EstimationModule_ProvideMeteringPointDaoFactory implements Factory<AbstractMeteringPointDAO> {
  /**
   * Held as a Provider so the database factory is looked up on each get(), not when this object is
   * built.
   */
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public EstimationModule_ProvideMeteringPointDaoFactory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractMeteringPointDAO get() {
    return provideMeteringPointDao(dbFactoryProvider.get());
  }

  public static EstimationModule_ProvideMeteringPointDaoFactory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new EstimationModule_ProvideMeteringPointDaoFactory(dbFactoryProvider);
  }

  public static AbstractMeteringPointDAO provideMeteringPointDao(AccountDatabase.Factory dbFactory) {
    // Throws if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(EstimationModule.INSTANCE.provideMeteringPointDao(dbFactory));
  }
}
