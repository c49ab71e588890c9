/*
 * Supplies ChargingHistoryViewModel, whose only dependency is GetChargingSessions. The factory
 * just stores the provider; get() resolves it and passes it to newInstance, the single call site
 * of the view model constructor.
 */
package nl.galsato.engieplus.presentation.smart_charging.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions;

public final class ChargingHistoryViewModel_Factory implements Factory<ChargingHistoryViewModel> {
  private final Provider<GetChargingSessions> getChargingSessionsProvider;

  public ChargingHistoryViewModel_Factory(
      Provider<GetChargingSessions> getChargingSessionsProvider) {
    this.getChargingSessionsProvider = getChargingSessionsProvider;
  }

  @Override
  public ChargingHistoryViewModel get() {
    // Looks up the provider once per view model; whether view models share one GetChargingSessions
    // depends only on the provider's scope.
    return newInstance(getChargingSessionsProvider.get());
  }

  public static ChargingHistoryViewModel_Factory create(
      Provider<GetChargingSessions> getChargingSessionsProvider) {
    return new ChargingHistoryViewModel_Factory(getChargingSessionsProvider);
  }

  public static ChargingHistoryViewModel newInstance(
      GetChargingSessions getChargingSessions) {
    return new ChargingHistoryViewModel(getChargingSessions);
  }
}
