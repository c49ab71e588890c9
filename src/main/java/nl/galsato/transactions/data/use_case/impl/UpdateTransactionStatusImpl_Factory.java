/*
 * Creates UpdateTransactionStatusImpl objects that depend on GetPaymentAPI, the same type the
 * issuers data source and StartIDealPaymentUsingMGW factories request. get() resolves the API at
 * call time and newInstance constructs the use case.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.network.use_case.GetPaymentAPI;

public final class UpdateTransactionStatusImpl_Factory implements Factory<UpdateTransactionStatusImpl> {
  private final Provider<GetPaymentAPI> getPaymentAPIProvider;

  public UpdateTransactionStatusImpl_Factory(Provider<GetPaymentAPI> getPaymentAPIProvider) {
    this.getPaymentAPIProvider = getPaymentAPIProvider;
  }

  @Override
  public UpdateTransactionStatusImpl get() {
    // Each call builds a separate use case around the API object resolved for that call.
    return newInstance(getPaymentAPIProvider.get());
  }

  public static UpdateTransactionStatusImpl_Factory create(
      Provider<GetPaymentAPI> getPaymentAPIProvider) {
    return new UpdateTransactionStatusImpl_Factory(getPaymentAPIProvider);
  }

  public static UpdateTransactionStatusImpl newInstance(GetPaymentAPI getPaymentAPI) {
    return new UpdateTransactionStatusImpl(getPaymentAPI);
  }
}
