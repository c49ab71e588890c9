/*
 * Supplies GetActiveAddressMeteringPointsImpl instances that depend on the GetActiveAddress use
 * case. get() resolves GetActiveAddress from the stored provider at call time and passes it to
 * newInstance. create() builds the factory from a provider, and newInstance can also be called
 * directly with a ready dependency.
 */
package nl.galsato.service.change_address.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAddress;

public final class GetActiveAddressMeteringPointsImpl_Factory implements Factory<GetActiveAddressMeteringPointsImpl> {
  private final Provider<GetActiveAddress> getActiveAddressProvider;

  public GetActiveAddressMeteringPointsImpl_Factory(
      Provider<GetActiveAddress> getActiveAddressProvider) {
    this.getActiveAddressProvider = getActiveAddressProvider;
  }

  @Override
  public GetActiveAddressMeteringPointsImpl get() {
    // Calling the provider here rather than in the constructor means no GetActiveAddress is
    // obtained until an instance is actually requested.
    return newInstance(getActiveAddressProvider.get());
  }

  public static GetActiveAddressMeteringPointsImpl_Factory create(
      Provider<GetActiveAddress> getActiveAddressProvider) {
    return new GetActiveAddressMeteringPointsImpl_Factory(getActiveAddressProvider);
  }

  public static GetActiveAddressMeteringPointsImpl newInstance(
      GetActiveAddress getActiveAddress) {
    return new GetActiveAddressMeteringPointsImpl(getActiveAddress);
  }
}
