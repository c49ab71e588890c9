/*
 * Builds StartIDealPaymentUsingMGW from three dependencies: a GetPaymentAPI, a
 * GetTransactionDetails use case and a GetCurrentUser use case. Each is held as a Provider so it
 * is resolved only when get() runs; get() queries the three in declaration order and passes the
 * results to newInstance, which forwards them to the constructor in that same order. Callers of
 * create or newInstance must keep that positional order.
 */
package nl.galsato.transactions.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetCurrentUser;
import nl.galsato.transactions.data.network.use_case.GetPaymentAPI;
import nl.galsato.transactions.data.use_case.GetTransactionDetails;

public final class StartIDealPaymentUsingMGW_Factory implements Factory<StartIDealPaymentUsingMGW> {
  private final Provider<GetPaymentAPI> getAPIProvider;

  /**
   * GetTransactionDetails is requested by its interface type, so whichever implementation the
   * graph binds to that type is what gets injected.
   */
  private final Provider<GetTransactionDetails> getTransactionDetailsProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public StartIDealPaymentUsingMGW_Factory(Provider<GetPaymentAPI> getAPIProvider,
      Provider<GetTransactionDetails> getTransactionDetailsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getAPIProvider = getAPIProvider;
    this.getTransactionDetailsProvider = getTransactionDetailsProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public StartIDealPaymentUsingMGW get() {
    // A new use case object is built per call, with all three dependencies resolved afresh from
    // their providers.
    return newInstance(getAPIProvider.get(), getTransactionDetailsProvider.get(), getCurrentUserProvider.get());
  }

  public static StartIDealPaymentUsingMGW_Factory create(Provider<GetPaymentAPI> getAPIProvider,
      Provider<GetTransactionDetails> getTransactionDetailsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new StartIDealPaymentUsingMGW_Factory(getAPIProvider, getTransactionDetailsProvider, getCurrentUserProvider);
  }

  public static StartIDealPaymentUsingMGW newInstance(GetPaymentAPI getAPI,
      GetTransactionDetails getTransactionDetails, GetCurrentUser getCurrentUser) {
    return new StartIDealPaymentUsingMGW(getAPI, getTransactionDetails, getCurrentUser);
  }
}
