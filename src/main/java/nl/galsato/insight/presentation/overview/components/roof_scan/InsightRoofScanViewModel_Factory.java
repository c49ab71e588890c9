/*
 * Builds InsightRoofScanViewModel instances for dependency injection from four providers of
 * overview use cases. The injector obtains a factory through create, then calls get, which pulls
 * one value from each provider and hands them to newInstance, which calls the view model
 * constructor. The providers are stored once and never replaced, so each get call can yield a new
 * view model built from whatever the providers return at that moment.
 */
package nl.galsato.insight.presentation.overview.components.roof_scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount;
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser;
import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable;

public final class InsightRoofScanViewModel_Factory implements Factory<InsightRoofScanViewModel> {
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<IsRoofScanAvailable> isRoofScanAvailableProvider;

  public InsightRoofScanViewModel_Factory(Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<IsRoofScanAvailable> isRoofScanAvailableProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.isRoofScanAvailableProvider = isRoofScanAvailableProvider;
  }

  @Override
  public InsightRoofScanViewModel get() {
    // Each call asks all four providers afresh, in the constructor's argument order of account,
    // active address, user and roof scan availability; whether the use cases are shared between
    // view models depends on how those providers are scoped.
    return newInstance(getCurrentAccountProvider.get(), getActiveAddressProvider.get(), getCurrentUserProvider.get(), isRoofScanAvailableProvider.get());
  }

  public static InsightRoofScanViewModel_Factory create(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<IsRoofScanAvailable> isRoofScanAvailableProvider) {
    return new InsightRoofScanViewModel_Factory(getCurrentAccountProvider, getActiveAddressProvider, getCurrentUserProvider, isRoofScanAvailableProvider);
  }

  public static InsightRoofScanViewModel newInstance(GetCurrentAccount getCurrentAccount,
      GetActiveAddress getActiveAddress, GetCurrentUser getCurrentUser,
      IsRoofScanAvailable isRoofScanAvailable) {
    return new InsightRoofScanViewModel(getCurrentAccount, getActiveAddress, getCurrentUser, isRoofScanAvailable);
  }
}
