/*
 * Supplies an AbstractEstimationCostDAO for injection. get() resolves an AccountDatabase.Factory
 * from the provider and hands it to EstimationModule.INSTANCE.provideEstimationCostsDao through
 * the static method.
 */
package nl.galsato.deposit_data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;
import nl.galsato.shared.persistance.dao.AbstractEstimationCostDAO;

public final class EstimationModule_ProvideEstimationCostsDaoFactory implements Factory<AbstractEstimationCostDAO> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public EstimationModule_ProvideEstimationCostsDaoFactory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public AbstractEstimationCostDAO get() {
    return provideEstimationCostsDao(dbFactoryProvider.get());
  }

  /**
   * Static entry point for wiring the graph; it does the same as calling the constructor.
   */
  public static EstimationModule_ProvideEstimationCostsDaoFactory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new EstimationModule_ProvideEstimationCostsDaoFactory(dbFactoryProvider);
  }

  public static AbstractEstimationCostDAO provideEstimationCostsDao(
      AccountDatabase.Factory dbFactory) {
    // A null DAO from the module fails here with NullPointerException instead of reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(EstimationModule.INSTANCE.provideEstimationCostsDao(dbFactory));
  }
}
