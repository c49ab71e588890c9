/*
 * Builds an AbstractPeriodDetailsDAO on demand by taking an AccountDatabase.Factory from the
 * injected provider and passing it to EstimationModule.INSTANCE.providePeriodDetailsDAO, with a
 * null check on the result.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.persistance.dao.AbstractPeriodDetailsDAO;

public final class EstimationModule_ProvidePeriodDetailsDAOFactory implements Factory<AbstractPeriodDetailsDAO> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public EstimationModule_ProvidePeriodDetailsDAOFactory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractPeriodDetailsDAO get() {
    // Nothing is cached here; every call re-invokes the module method.
    return providePeriodDetailsDAO(dbFactoryProvider.get());
  }

  public static EstimationModule_ProvidePeriodDetailsDAOFactory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new EstimationModule_ProvidePeriodDetailsDAOFactory(dbFactoryProvider);
  }

  public static AbstractPeriodDetailsDAO providePeriodDetailsDAO(AccountDatabase.Factory dbFactory) {
    // Static so a caller that already holds a database factory can get the DAO without a Provider;
    // a null from the module throws.
    return Preconditions.checkNotNullFromProvides(EstimationModule.INSTANCE.providePeriodDetailsDAO(dbFactory));
  }
}
