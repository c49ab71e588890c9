/*
 * Provides GetEstimationDetailsImpl to Dagger from one AccountDatabase.Factory provider. get()
 * resolves it each time and builds a new instance through newInstance.
 */
package nl.galsato.deposit_domain.insight.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.persistance.AccountDatabase;

public final class GetEstimationDetailsImpl_Factory implements Factory<GetEstimationDetailsImpl> {
  private final Provider<AccountDatabase.Factory> dbFactoryProvider;

  public GetEstimationDetailsImpl_Factory(Provider<AccountDatabase.Factory> dbFactoryProvider) {
    this.dbFactoryProvider = dbFactoryProvider;
  }

  @Override
  public GetEstimationDetailsImpl get() {
    return newInstance(dbFactoryProvider.get());
  }

  public static GetEstimationDetailsImpl_Factory create(
      Provider<AccountDatabase.Factory> dbFactoryProvider) {
    return new GetEstimationDetailsImpl_Factory(dbFactoryProvider);
  }

  /**
   * Lets callers that already hold a database factory build the use case without a provider.
   */
  public static GetEstimationDetailsImpl newInstance(AccountDatabase.Factory dbFactory) {
    return new GetEstimationDetailsImpl(dbFactory);
  }
}
