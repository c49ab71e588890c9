/*
 * Builds InsightViewModel instances for Dagger from six providers: the screen items, the active
 * address, the two smart-charging visibility checks, the edit-button check and the current user.
 * Each get() takes one value from every provider and hands all six to newInstance, which calls the
 * constructor. create() is the static way a component obtains this factory.
 */
package nl.galsato.insight.presentation.overview;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingSession;
import nl.galsato.engieplus.domain.smart_charging.teaser.use_case.ShouldShowSmartChargingTeaser;
import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetInsightScreenItems;
import nl.galsato.insight_domain.use_case.overview.impl.ShowInsightEditButton;
import nl.galsato.shared.data.use_case.GetCurrentUser;

public final class InsightViewModel_Factory implements Factory<InsightViewModel> {
  /**
   * Each provider is stored rather than resolved here, so a dependency is only obtained when get()
   * runs.
   */
  private final Provider<GetInsightScreenItems> getInsightItemsProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<ShouldShowSmartChargingTeaser> shouldShowSmartChargingTeaserProvider;

  private final Provider<ShouldShowSmartChargingSession> shouldShowSmartChargingSessionProvider;

  private final Provider<ShowInsightEditButton> showInsightEditButtonProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  public InsightViewModel_Factory(Provider<GetInsightScreenItems> getInsightItemsProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldShowSmartChargingTeaser> shouldShowSmartChargingTeaserProvider,
      Provider<ShouldShowSmartChargingSession> shouldShowSmartChargingSessionProvider,
      Provider<ShowInsightEditButton> showInsightEditButtonProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    this.getInsightItemsProvider = getInsightItemsProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.shouldShowSmartChargingTeaserProvider = shouldShowSmartChargingTeaserProvider;
    this.shouldShowSmartChargingSessionProvider = shouldShowSmartChargingSessionProvider;
    this.showInsightEditButtonProvider = showInsightEditButtonProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
  }

  @Override
  public InsightViewModel get() {
    // Values are fetched in constructor order on every call: items, address, teaser, session, edit
    // button, then user. No view model is cached, so each get() returns a new one.
    return newInstance(getInsightItemsProvider.get(), getActiveAddressProvider.get(), shouldShowSmartChargingTeaserProvider.get(), shouldShowSmartChargingSessionProvider.get(), showInsightEditButtonProvider.get(), getCurrentUserProvider.get());
  }

  /**
   * Only stores the six providers and resolves none of them.
   */
  public static InsightViewModel_Factory create(
      Provider<GetInsightScreenItems> getInsightItemsProvider,
      Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<ShouldShowSmartChargingTeaser> shouldShowSmartChargingTeaserProvider,
      Provider<ShouldShowSmartChargingSession> shouldShowSmartChargingSessionProvider,
      Provider<ShowInsightEditButton> showInsightEditButtonProvider,
      Provider<GetCurrentUser> getCurrentUserProvider) {
    return new InsightViewModel_Factory(getInsightItemsProvider, getActiveAddressProvider, shouldShowSmartChargingTeaserProvider, shouldShowSmartChargingSessionProvider, showInsightEditButtonProvider, getCurrentUserProvider);
  }

  /**
   * Builds the view model from ready-made dependencies, bypassing the providers. Parameter order
   * must match InsightViewModel's constructor exactly.
   */
  public static InsightViewModel newInstance(GetInsightScreenItems getInsightItems,
      GetActiveAddress getActiveAddress,
      ShouldShowSmartChargingTeaser shouldShowSmartChargingTeaser,
      ShouldShowSmartChargingSession shouldShowSmartChargingSession,
      ShowInsightEditButton showInsightEditButton, GetCurrentUser getCurrentUser) {
    return new InsightViewModel(getInsightItems, getActiveAddress, shouldShowSmartChargingTeaser, shouldShowSmartChargingSession, showInsightEditButton, getCurrentUser);
  }
}
