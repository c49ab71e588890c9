/*
 * Supplies RemoteAuthDetailsDataSourceUsingMGW instances to Dagger. get() takes a
 * GetAuthenticatedApi from the stored provider and hands it to newInstance(), which calls the
 * constructor.
 */
package nl.galsato.engieplus.data.authentication.datasource.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.data.use_case.GetAuthenticatedApi;

public final class RemoteAuthDetailsDataSourceUsingMGW_Factory implements Factory<RemoteAuthDetailsDataSourceUsingMGW> {
  /**
   * Queried on each get(), and this factory keeps no built instance, so every call returns a new
   * data source.
   */
  private final Provider<GetAuthenticatedApi> getAuthenticatedApiProvider;

  public RemoteAuthDetailsDataSourceUsingMGW_Factory(
      Provider<GetAuthenticatedApi> getAuthenticatedApiProvider) {
    this.getAuthenticatedApiProvider = getAuthenticatedApiProvider;
  }

  @Override
  public RemoteAuthDetailsDataSourceUsingMGW get() {
    return newInstance(getAuthenticatedApiProvider.get());
  }

  /**
   * Static entry point that wraps a provider, the same as calling the constructor.
   */
  public static RemoteAuthDetailsDataSourceUsingMGW_Factory create(
      Provider<GetAuthenticatedApi> getAuthenticatedApiProvider) {
    return new RemoteAuthDetailsDataSourceUsingMGW_Factory(getAuthenticatedApiProvider);
  }

  public static RemoteAuthDetailsDataSourceUsingMGW newInstance(
      GetAuthenticatedApi getAuthenticatedApi) {
    return new RemoteAuthDetailsDataSourceUsingMGW(getAuthenticatedApi);
  }
}
