/*
 * Builds InsightAddressSwitcherViewModel instances for Dagger from two use cases, GetAddresses and
 * GetActiveAddress. The constructor only stores their providers. Each get call resolves both
 * providers and passes the results to newInstance, which calls the view model constructor. create
 * is a static wrapper around the constructor.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetAddresses;

public final class InsightAddressSwitcherViewModel_Factory implements Factory<InsightAddressSwitcherViewModel> {
  private final Provider<GetAddresses> getAddressesProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  public InsightAddressSwitcherViewModel_Factory(Provider<GetAddresses> getAddressesProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    this.getAddressesProvider = getAddressesProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
  }

  @Override
  public InsightAddressSwitcherViewModel get() {
    // The providers are read only here, at call time, and each call returns a new view model.
    return newInstance(getAddressesProvider.get(), getActiveAddressProvider.get());
  }

  public static InsightAddressSwitcherViewModel_Factory create(
      Provider<GetAddresses> getAddressesProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    return new InsightAddressSwitcherViewModel_Factory(getAddressesProvider, getActiveAddressProvider);
  }

  public static InsightAddressSwitcherViewModel newInstance(GetAddresses getAddresses,
      GetActiveAddress getActiveAddress) {
    return new InsightAddressSwitcherViewModel(getAddresses, getActiveAddress);
  }
}
