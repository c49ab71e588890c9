/*
 * Builds SolarPanelsPotentialSheetViewModel from four use cases, each behind a Provider that is
 * read only when get runs. Every get call queries all four providers again and constructs a new
 * view model, while newInstance skips the providers for callers holding the values directly.
 */
package nl.galsato.compare.solar.ui.sheets;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.IsRoofScanAvailable;
import nl.galsato.shared.data.use_case.GetActiveAccount;
import nl.galsato.shared.data.use_case.GetActiveAddress;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class SolarPanelsPotentialSheetViewModel_Factory implements Factory<SolarPanelsPotentialSheetViewModel> {
  private final Provider<IsRoofScanAvailable> isRoofScanAvailableProvider;

  private final Provider<GetActiveAccount> getActiveAccountProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  /**
   * Stores the providers unchecked; a null one only fails later, in get, with a
   * NullPointerException.
   */
  public SolarPanelsPotentialSheetViewModel_Factory(
      Provider<IsRoofScanAvailable> isRoofScanAvailableProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.isRoofScanAvailableProvider = isRoofScanAvailableProvider;
    this.getActiveAccountProvider = getActiveAccountProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public SolarPanelsPotentialSheetViewModel get() {
    // Providers are resolved in argument order: roof-scan check, active account, active address,
    // current user. If one throws, the later ones are not called.
    return newInstance(isRoofScanAvailableProvider.get(), getActiveAccountProvider.get(), getActiveAddressProvider.get(), getCurrentUserProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static SolarPanelsPotentialSheetViewModel_Factory create(
      Provider<IsRoofScanAvailable> isRoofScanAvailableProvider,
      Provider<GetActiveAccount> getActiveAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new SolarPanelsPotentialSheetViewModel_Factory(isRoofScanAvailableProvider, getActiveAccountProvider, getActiveAddressProvider, getCurrentUserProvider);
  }

  public static SolarPanelsPotentialSheetViewModel newInstance(
      IsRoofScanAvailable isRoofScanAvailable, GetActiveAccount getActiveAccount,
      GetActiveAddress getActiveAddress, GetCurrentUser getCurrentUser) {
    // No null checks here; arguments go to the constructor in the same positions.
    return new SolarPanelsPotentialSheetViewModel(isRoofScanAvailable, getActiveAccount, getActiveAddress, getCurrentUser);
  }
}
