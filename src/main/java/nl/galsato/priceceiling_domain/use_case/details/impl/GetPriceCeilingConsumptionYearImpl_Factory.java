/*
 * Supplies Dagger with GetPriceCeilingConsumptionYearImpl objects, each built around the
 * AccountDatabase.Factory that an injected provider yields.
 */
package nl.galsato.priceceiling_domain.use_case.details.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class GetPriceCeilingConsumptionYearImpl_Factory implements Factory<GetPriceCeilingConsumptionYearImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public GetPriceCeilingConsumptionYearImpl_Factory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public GetPriceCeilingConsumptionYearImpl get() {
    // The provider is queried again on each call and a new use case is returned, so no instance is
    // cached here.
    return newInstance(dbFactoryProvider.get());
  }

  public static GetPriceCeilingConsumptionYearImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new GetPriceCeilingConsumptionYearImpl_Factory(dbFactoryProvider);
  }

  /**
   * Builds straight from a factory the caller already holds, skipping the provider.
   */
  public static GetPriceCeilingConsumptionYearImpl newInstance(
      AccountDatabase.Factory dbFactory) {
    return new GetPriceCeilingConsumptionYearImpl(dbFactory);
  }
}
