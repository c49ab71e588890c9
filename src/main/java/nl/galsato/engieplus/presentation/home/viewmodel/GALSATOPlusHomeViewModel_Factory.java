package nl.galsato.engieplus.presentation.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.home.use_case.GetHomeScreenStatus;

/**
 * Builds a new GALSATOPlusHomeViewModel per get(), fetching GetHomeScreenStatus from its provider at
 * that moment. newInstance skips the provider when the use case is already in hand.
 */
public final class GALSATOPlusHomeViewModel_Factory implements Factory<GALSATOPlusHomeViewModel> {
  private final Provider<GetHomeScreenStatus> getHomeScreenStatusProvider;

  public GALSATOPlusHomeViewModel_Factory(
      Provider<GetHomeScreenStatus> getHomeScreenStatusProvider) {
    this.getHomeScreenStatusProvider = getHomeScreenStatusProvider;
  }

  @Override
  public GALSATOPlusHomeViewModel get() {
    return newInstance(getHomeScreenStatusProvider.get());
  }

  public static GALSATOPlusHomeViewModel_Factory create(
      Provider<GetHomeScreenStatus> getHomeScreenStatusProvider) {
    return new GALSATOPlusHomeViewModel_Factory(getHomeScreenStatusProvider);
  }

  public static GALSATOPlusHomeViewModel newInstance(GetHomeScreenStatus getHomeScreenStatus) {
    return new GALSATOPlusHomeViewModel(getHomeScreenStatus);
  }
}
