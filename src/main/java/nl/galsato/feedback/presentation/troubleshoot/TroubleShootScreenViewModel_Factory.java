/*
 * Builds TroubleShootScreenViewModel instances for Dagger. The GetTroubleStepsStatuses provider is
 * stored once. Each get() pulls a dependency from it and hands it to newInstance, which calls the
 * constructor.
 */
package nl.galsato.feedback.presentation.troubleshoot;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.feedback.domain.use_case.GetTroubleStepsStatuses;

public final class TroubleShootScreenViewModel_Factory implements Factory<TroubleShootScreenViewModel> {
  private final Provider<GetTroubleStepsStatuses> getTroubleStepsStatusesProvider;

  public TroubleShootScreenViewModel_Factory(
      Provider<GetTroubleStepsStatuses> getTroubleStepsStatusesProvider) {
    this.getTroubleStepsStatusesProvider = getTroubleStepsStatusesProvider;
  }

  @Override
  public TroubleShootScreenViewModel get() {
    // The provider is asked on every call, so whether the use case is shared or new depends on its
    // own binding scope.
    return newInstance(getTroubleStepsStatusesProvider.get());
  }

  public static TroubleShootScreenViewModel_Factory create(
      Provider<GetTroubleStepsStatuses> getTroubleStepsStatusesProvider) {
    return new TroubleShootScreenViewModel_Factory(getTroubleStepsStatusesProvider);
  }

  public static TroubleShootScreenViewModel newInstance(
      GetTroubleStepsStatuses getTroubleStepsStatuses) {
    return new TroubleShootScreenViewModel(getTroubleStepsStatuses);
  }
}
