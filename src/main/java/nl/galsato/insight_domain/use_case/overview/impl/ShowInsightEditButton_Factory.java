/*
 * Produces ShowInsightEditButton for Dagger from two shared use cases, GetCurrentUser and
 * GetActiveAddress, rather than from a repository as its neighbours do. Both Providers are
 * resolved in get() and passed to newInstance in constructor order.
 */
package nl.galsato.insight_domain.use_case.overview.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.shared.data.use_case.GetActiveAddress;
import nl.galsato.shared.data.use_case.GetCurrentUser;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ShowInsightEditButton_Factory implements Factory<ShowInsightEditButton> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetActiveAddress> getActiveAddressProvider;

  public ShowInsightEditButton_Factory(Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    this.getCurrentUserProvider = getCurrentUserProvider;
    this.getActiveAddressProvider = getActiveAddressProvider;
  }

  @Override
  public ShowInsightEditButton get() {
    // Left-to-right argument evaluation resolves the GetCurrentUser Provider before the
    // GetActiveAddress one, and each call returns a new ShowInsightEditButton.
    return newInstance(getCurrentUserProvider.get(), getActiveAddressProvider.get());
  }

  public static ShowInsightEditButton_Factory create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveAddress> getActiveAddressProvider) {
    return new ShowInsightEditButton_Factory(getCurrentUserProvider, getActiveAddressProvider);
  }

  // The parameter order matches the constructor, and since the two types differ, swapping them
  // would fail to compile.
  public static ShowInsightEditButton newInstance(GetCurrentUser getCurrentUser,
      GetActiveAddress getActiveAddress) {
    return new ShowInsightEditButton(getCurrentUser, getActiveAddress);
  }
}
