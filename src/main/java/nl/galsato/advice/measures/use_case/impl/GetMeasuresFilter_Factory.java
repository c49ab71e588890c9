/*
 * Supplies GetMeasuresFilter objects from three use-case providers: active address, address
 * metadata and current user. get resolves all three on each call and passes them to newInstance in
 * that order, which calls the constructor. create builds a factory from the same three providers
 * without resolving any of them.
 */
package nl.galsato.advice.measures.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAddress;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class GetMeasuresFilter_Factory implements Factory<GetMeasuresFilter> {
  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetAddressMetaData> getAddressMetaDataProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public GetMeasuresFilter_Factory(Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetAddressMetaData> getAddressMetaDataProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getAddressMetaDataProvider = getAddressMetaDataProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  /**
   * Arguments are evaluated left to right, so if a later provider throws, the earlier ones have
   * already been resolved and no GetMeasuresFilter is returned.
   */
  @Override
  public GetMeasuresFilter get() {
    return newInstance(getActiveAddressProvider.get(), getAddressMetaDataProvider.get(), getCurrentUserProvider.get());
  }

  public static GetMeasuresFilter_Factory create(
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetAddressMetaData> getAddressMetaDataProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new GetMeasuresFilter_Factory(getActiveAddressProvider, getAddressMetaDataProvider, getCurrentUserProvider);
  }

  /**
   * The parameter order here must mirror the GetMeasuresFilter constructor, and get depends on it
   * matching.
   */
  public static GetMeasuresFilter newInstance(GetActiveAddress getActiveAddress,
      GetAddressMetaData getAddressMetaData, GetCurrentUser getCurrentUser) {
    return new GetMeasuresFilter(getActiveAddress, getAddressMetaData, getCurrentUser);
  }
}
