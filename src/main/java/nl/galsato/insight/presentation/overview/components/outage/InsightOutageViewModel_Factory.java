/*
 * Builds InsightOutageViewModel instances for Dagger from three use case providers. Each get()
 * call draws one value from each provider and hands them to the constructor through newInstance.
 * create packages providers into a factory, while newInstance builds the view model directly from
 * ready use cases.
 */
package nl.galsato.insight.presentation.overview.components.outage;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser;
import nl.galsato.outages_domain.use_case.GetOutageForScreen;

public final class InsightOutageViewModel_Factory implements Factory<InsightOutageViewModel> {
  /**
   * The three provider fields are set once in the constructor and never reassigned.
   */
  private final Provider<GetOutageForScreen> getOutageForScreenProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  public InsightOutageViewModel_Factory(
      Provider<GetOutageForScreen> getOutageForScreenProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    this.getOutageForScreenProvider = getOutageForScreenProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
  }

  @Override
  public InsightOutageViewModel get() {
    // Values are fetched anew on every call. The order is outage, user, address, and it must match
    // the constructor's parameter order, which differs from the EV factory's address-first order.
    return newInstance(getOutageForScreenProvider.get(), getCurrentUserProvider.get(), getActiveAddressProvider.get());
  }

  public static InsightOutageViewModel_Factory create(
      Provider<GetOutageForScreen> getOutageForScreenProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    return new InsightOutageViewModel_Factory(getOutageForScreenProvider, getCurrentUserProvider, getActiveAddressProvider);
  }

  /**
   * Forwards all three arguments unchanged and does not check them for null.
   */
  public static InsightOutageViewModel newInstance(GetOutageForScreen getOutageForScreen,
      GetCurrentUser getCurrentUser, GetActiveAddress getActiveAddress) {
    return new InsightOutageViewModel(getOutageForScreen, getCurrentUser, getActiveAddress);
  }
}
