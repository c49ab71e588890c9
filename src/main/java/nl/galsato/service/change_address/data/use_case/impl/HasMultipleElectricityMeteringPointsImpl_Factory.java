/*
 * Supplies HasMultipleElectricityMeteringPointsImpl instances that depend on GetActiveAddress. It
 * follows the same path as the other use-case factories: the stored provider is asked on each
 * get(), and its result goes to newInstance, which calls the constructor.
 */
package nl.galsato.service.change_address.data.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAddress;

public final class HasMultipleElectricityMeteringPointsImpl_Factory implements Factory<HasMultipleElectricityMeteringPointsImpl> {
  /**
   * Held as a Provider rather than as a value, so no GetActiveAddress is obtained when the factory
   * itself is built.
   */
  private final Provider<GetActiveAddress> getActiveAddressProvider;

  public HasMultipleElectricityMeteringPointsImpl_Factory(
      Provider<GetActiveAddress> getActiveAddressProvider) {
    this.getActiveAddressProvider = getActiveAddressProvider;
  }

  @Override
  public HasMultipleElectricityMeteringPointsImpl get() {
    return newInstance(getActiveAddressProvider.get());
  }

  public static HasMultipleElectricityMeteringPointsImpl_Factory create(
      Provider<GetActiveAddress> getActiveAddressProvider) {
    return new HasMultipleElectricityMeteringPointsImpl_Factory(getActiveAddressProvider);
  }

  public static HasMultipleElectricityMeteringPointsImpl newInstance(
      GetActiveAddress getActiveAddress) {
    return new HasMultipleElectricityMeteringPointsImpl(getActiveAddress);
  }
}
