/*
 * Supplies RemoteContractDataSourceUsingRetrofit instances through Dagger's Factory interface. A
 * Provider of GetContractAPI is stored at construction. Each get() asks it for an API object and
 * passes that object to newInstance, which calls the data source constructor.
 */
package nl.galsato.service.change_address.data.datasource;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.service.change_address.data.network.use_case.GetContractAPI;

public final class RemoteContractDataSourceUsingRetrofit_Factory implements Factory<RemoteContractDataSourceUsingRetrofit> {
  private final Provider<GetContractAPI> getContractAPIProvider;

  public RemoteContractDataSourceUsingRetrofit_Factory(
      Provider<GetContractAPI> getContractAPIProvider) {
    this.getContractAPIProvider = getContractAPIProvider;
  }

  @Override
  public RemoteContractDataSourceUsingRetrofit get() {
    // The provider is asked again on every call, so whether instances are shared depends on how
    // that provider is scoped.
    return newInstance(getContractAPIProvider.get());
  }

  public static RemoteContractDataSourceUsingRetrofit_Factory create(
      Provider<GetContractAPI> getContractAPIProvider) {
    return new RemoteContractDataSourceUsingRetrofit_Factory(getContractAPIProvider);
  }

  public static RemoteContractDataSourceUsingRetrofit newInstance(GetContractAPI getContractAPI) {
    return new RemoteContractDataSourceUsingRetrofit(getContractAPI);
  }
}
