/*
 * Builds InsightCompareViewModel instances for Dagger from three use cases: GetCurrentAccount,
 * GetActiveAddress and ShouldCompareShow. The constructor only stores their providers. Each get
 * call resolves all three and passes them to newInstance, which invokes the view model
 * constructor. create wraps the constructor for callers that hold providers, and newInstance
 * serves callers that already hold the use cases.
 */
package nl.galsato.insight.presentation.overview.components.compare;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetCurrentAccount;
import nl.galsato.insight_domain.use_case.overview.ShouldCompareShow;

public final class InsightCompareViewModel_Factory implements Factory<InsightCompareViewModel> {
  private final Provider<GetCurrentAccount> getCurrentAccountProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<ShouldCompareShow> shouldCompareShowProvider;

  public InsightCompareViewModel_Factory(Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldCompareShow> shouldCompareShowProvider) {
    this.getCurrentAccountProvider = getCurrentAccountProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.shouldCompareShowProvider = shouldCompareShowProvider;
  }

  @Override
  public InsightCompareViewModel get() {
    // The argument order must match newInstance and the view model constructor: account, active
    // address, then ShouldCompareShow.
    return newInstance(getCurrentAccountProvider.get(), getActiveAddressProvider.get(), shouldCompareShowProvider.get());
  }

  public static InsightCompareViewModel_Factory create(
      Provider<GetCurrentAccount> getCurrentAccountProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldCompareShow> shouldCompareShowProvider) {
    return new InsightCompareViewModel_Factory(getCurrentAccountProvider, getActiveAddressProvider, shouldCompareShowProvider);
  }

  /**
   * Because this method is static, it can be called without a factory instance when the use cases
   * are built by hand.
   */
  public static InsightCompareViewModel newInstance(GetCurrentAccount getCurrentAccount,
      GetActiveAddress getActiveAddress, ShouldCompareShow shouldCompareShow) {
    return new InsightCompareViewModel(getCurrentAccount, getActiveAddress, shouldCompareShow);
  }
}
