/*
 * Builds ChargingHistoryCardViewModel instances for Dagger. get asks the stored provider for a
 * GetChargingSessions and passes it to newInstance, which calls the view model constructor
 * directly; create is the static way to wrap a provider in this factory.
 */
package nl.galsato.engieplus.presentation.smart_charging.history.card;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSessions;

public final class ChargingHistoryCardViewModel_Factory implements Factory<ChargingHistoryCardViewModel> {
  private final Provider<GetChargingSessions> getChargingSessionsProvider;

  public ChargingHistoryCardViewModel_Factory(
      Provider<GetChargingSessions> getChargingSessionsProvider) {
    this.getChargingSessionsProvider = getChargingSessionsProvider;
  }

  @Override
  public ChargingHistoryCardViewModel get() {
    // The provider is asked again on every get, so whether the use case is shared across view
    // models depends on the provider's own scope, not on this factory.
    return newInstance(getChargingSessionsProvider.get());
  }

  public static ChargingHistoryCardViewModel_Factory create(
      Provider<GetChargingSessions> getChargingSessionsProvider) {
    return new ChargingHistoryCardViewModel_Factory(getChargingSessionsProvider);
  }

  public static ChargingHistoryCardViewModel newInstance(
      GetChargingSessions getChargingSessions) {
    return new ChargingHistoryCardViewModel(getChargingSessions);
  }
}
