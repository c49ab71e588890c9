/*
 * Builds RemoteIssuersDataSourceUsingRetrofit objects for Dagger: the factory keeps a Provider of
 * GetPaymentAPI, and each get() asks that provider for an API object and passes it to newInstance,
 * which only calls the constructor. newInstance can also be called directly when a GetPaymentAPI
 * is already at hand.
 */
package nl.galsato.transactions.data.datasource.issuer;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.transactions.data.network.use_case.GetPaymentAPI;

public final class RemoteIssuersDataSourceUsingRetrofit_Factory implements Factory<RemoteIssuersDataSourceUsingRetrofit> {
  private final Provider<GetPaymentAPI> getAPIProvider;

  public RemoteIssuersDataSourceUsingRetrofit_Factory(Provider<GetPaymentAPI> getAPIProvider) {
    this.getAPIProvider = getAPIProvider;
  }

  @Override
  public RemoteIssuersDataSourceUsingRetrofit get() {
    // The API object is resolved when get() runs, not when the factory is built.
    return newInstance(getAPIProvider.get());
  }

  public static RemoteIssuersDataSourceUsingRetrofit_Factory create(
      Provider<GetPaymentAPI> getAPIProvider) {
    return new RemoteIssuersDataSourceUsingRetrofit_Factory(getAPIProvider);
  }

  public static RemoteIssuersDataSourceUsingRetrofit newInstance(GetPaymentAPI getAPI) {
    return new RemoteIssuersDataSourceUsingRetrofit(getAPI);
  }
}
