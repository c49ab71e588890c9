/*
 * Supplies Dagger with GetLastSmartReadingDateImpl objects, each given the AccountDatabase.Factory
 * fetched from an injected provider at call time.
 */
package nl.galsato.priceceiling_domain.use_case.insight_overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class GetLastSmartReadingDateImpl_Factory implements Factory<GetLastSmartReadingDateImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public GetLastSmartReadingDateImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public GetLastSmartReadingDateImpl get() {
    // The provider is read on every call rather than once in the constructor, so each call builds
    // a new use case with whatever factory the provider returns then.
    return newInstance(dbFactoryProvider.get());
  }

  public static GetLastSmartReadingDateImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new GetLastSmartReadingDateImpl_Factory(dbFactoryProvider);
  }

  public static GetLastSmartReadingDateImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new GetLastSmartReadingDateImpl(dbFactory);
  }
}
