/*
 * Builds UpdatePaymentInformationImpl for injection from three providers: a DispatcherProvider, an
 * AccountDatabase.Factory and an MGWAuthenticatedAPI.Factory. get resolves each provider once per
 * call and hands the values to newInstance. newInstance passes them by position to the
 * constructor, so each get yields a new use case.
 */
package nl.galsato.paymentmethod.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.DispatcherProvider;
import nl.galsato.shared.network.MGWAuthenticatedAPI;
import nl.galsato.shared.persistance.AccountDatabase;

public final class UpdatePaymentInformationImpl_Factory implements Factory<UpdatePaymentInformationImpl> {
  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<AccountDatabase.Factory> dbFactorProvider;

  /**
   * The API is supplied as its Factory type rather than as a built MGWAuthenticatedAPI, just as
   * the database is supplied as AccountDatabase.Factory.
   */
  private final Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider;

  public UpdatePaymentInformationImpl_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> dbFactorProvider,
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.dbFactorProvider = dbFactorProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public UpdatePaymentInformationImpl get() {
    // Providers are resolved in constructor order: dispatchers, database factory, then API
    // factory.
    return newInstance(dispatchersProvider.get(), dbFactorProvider.get(), apiFactoryProvider.get());
  }

  public static UpdatePaymentInformationImpl_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<AccountDatabase.Factory> dbFactorProvider,
      Provider<MGWAuthenticatedAPI.Factory> apiFactoryProvider) {
    return new UpdatePaymentInformationImpl_Factory(dispatchersProvider, dbFactorProvider, apiFactoryProvider);
  }

  /**
   * Builds the use case from values already in hand, bypassing the providers. The arguments must
   * follow the UpdatePaymentInformationImpl constructor's parameter order, since they are passed
   * positionally.
   */
  public static UpdatePaymentInformationImpl newInstance(DispatcherProvider dispatchers,
      AccountDatabase.Factory dbFactor, MGWAuthenticatedAPI.Factory apiFactory) {
    return new UpdatePaymentInformationImpl(dispatchers, dbFactor, apiFactory);
  }
}
