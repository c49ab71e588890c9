/*
 * Dagger factory for RemoteTariffsDataSourceUsingRetrofit, which receives a GetTariffsAPI. get()
 * obtains the API from its provider and routes it through newInstance, the single place where the
 * data source is constructed.
 */
package nl.galsato.shared.cost_calculation.data.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.cost_calculation.data.use_case.GetTariffsAPI;

public final class RemoteTariffsDataSourceUsingRetrofit_Factory implements Factory<RemoteTariffsDataSourceUsingRetrofit> {
  private final Provider<GetTariffsAPI> getTariffsAPIProvider;

  public RemoteTariffsDataSourceUsingRetrofit_Factory(Provider<GetTariffsAPI> getTariffsAPIProvider) {
    this.getTariffsAPIProvider = getTariffsAPIProvider;
  }

  @Override
  public RemoteTariffsDataSourceUsingRetrofit get() {
    // The API is fetched anew on each call, so every returned data source is a new object built
    // around whatever the provider yields.
    return newInstance(getTariffsAPIProvider.get());
  }

  public static RemoteTariffsDataSourceUsingRetrofit_Factory create(
      Provider<GetTariffsAPI> getTariffsAPIProvider) {
    return new RemoteTariffsDataSourceUsingRetrofit_Factory(getTariffsAPIProvider);
  }

  public static RemoteTariffsDataSourceUsingRetrofit newInstance(GetTariffsAPI getTariffsAPI) {
    return new RemoteTariffsDataSourceUsingRetrofit(getTariffsAPI);
  }
}
