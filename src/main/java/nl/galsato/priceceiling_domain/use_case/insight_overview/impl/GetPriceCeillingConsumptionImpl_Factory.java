/*
 * Supplies Dagger with GetPriceCeillingConsumptionImpl objects, each constructed around the
 * AccountDatabase.Factory that an injected provider returns.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class GetPriceCeillingConsumptionImpl_Factory implements Factory<GetPriceCeillingConsumptionImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public GetPriceCeillingConsumptionImpl_Factory(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public GetPriceCeillingConsumptionImpl get() {
    // Each call asks the provider again and returns a fresh use case; nothing is cached.
    return newInstance(dbFactoryProvider.get());
  }

  public static GetPriceCeillingConsumptionImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    // Wraps the provider without calling it, so the database factory is not obtained until get
    // runs.
    return new GetPriceCeillingConsumptionImpl_Factory(dbFactoryProvider);
  }

  public static GetPriceCeillingConsumptionImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new GetPriceCeillingConsumptionImpl(dbFactory);
  }
}
