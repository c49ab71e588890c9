/*
 * Hands out an AbstractConsumptionDetailDAO on request. get() asks the stored provider for an
 * AccountDatabase.Factory and passes it to the static helper, which calls the module's
 * provideConsumptionDetailDao and rejects a null result.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.persistance.dao.AbstractConsumptionDetailDAO;

public final class EstimationModule_ProvideConsumptionDetailDaoFactory implements Factory<AbstractConsumptionDetailDAO> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public EstimationModule_ProvideConsumptionDetailDaoFactory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractConsumptionDetailDAO get() {
    // The database factory is requested on each call, not at construction, so building this object
    // needs no database yet.
    return provideConsumptionDetailDao(dbFactoryProvider.get());
  }

  public static EstimationModule_ProvideConsumptionDetailDaoFactory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new EstimationModule_ProvideConsumptionDetailDaoFactory(dbFactoryProvider);
  }

  public static AbstractConsumptionDetailDAO provideConsumptionDetailDao(
      AccountDatabase.Factory dbFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(EstimationModule.INSTANCE.provideConsumptionDetailDao(dbFactory));
  }
}
