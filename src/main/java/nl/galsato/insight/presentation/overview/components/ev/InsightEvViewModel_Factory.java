/*
 * Builds InsightEvViewModel instances for Dagger from three providers of use cases. Each get()
 * call asks every stored provider for a value and passes the three values to the view model
 * constructor through newInstance. The static create method wraps providers into a factory.
 * newInstance lets a caller that already holds the use cases build the view model directly.
 */
package nl.galsato.insight.presentation.overview.components.ev;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.insight_domain.use_case.overview.GetActiveAddress;
import nl.galsato.insight_domain.use_case.overview.GetCurrentUser;
import nl.galsato.shared.settings.use_case.GetCardSettings;

public final class InsightEvViewModel_Factory implements Factory<InsightEvViewModel> {
  private final Provider<GetActiveAddress> getActiveAddressProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetCardSettings> getCardSettingsProvider;

  public InsightEvViewModel_Factory(Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetCardSettings> getCardSettingsProvider) {
    this.getActiveAddressProvider = getActiveAddressProvider;
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getCardSettingsProvider = getCardSettingsProvider;
  }

  @Override
  public InsightEvViewModel get() {
    // Providers are queried on every call, so whether the use cases are shared between view models
    // depends on how each provider is scoped. The order here is address, user, card settings, and
    // it must match the constructor's parameter order.
    return newInstance(getActiveAddressProvider.get(), getCurrentUserProvider.get(), getCardSettingsProvider.get());
  }

  public static InsightEvViewModel_Factory create(Provider<GetActiveAddress> getActiveAddressProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetCardSettings> getCardSettingsProvider) {
    return new InsightEvViewModel_Factory(getActiveAddressProvider, getCurrentUserProvider, getCardSettingsProvider);
  }

  /**
   * No null checks are made here, so any argument handed in goes straight to the constructor.
   */
  public static InsightEvViewModel newInstance(GetActiveAddress getActiveAddress,
      GetCurrentUser getCurrentUser, GetCardSettings getCardSettings) {
    return new InsightEvViewModel(getActiveAddress, getCurrentUser, getCardSettings);
  }
}
