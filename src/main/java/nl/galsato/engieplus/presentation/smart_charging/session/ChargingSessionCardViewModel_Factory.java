/*
 * Builds ChargingSessionCardViewModel objects from five providers covering vehicle, session,
 * charge state, settings and the session-to-card mapper. The constructor and create only store the
 * providers. Each get call resolves every provider once and passes the values, in constructor
 * order, to newInstance, which calls the view model constructor. Nothing is cached here, so
 * whether two view models share a dependency depends on how each provider is scoped.
 */
package nl.galsato.engieplus.presentation.smart_charging.session;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState;

public final class ChargingSessionCardViewModel_Factory implements Factory<ChargingSessionCardViewModel> {
  /**
   * Storing providers instead of values means no dependency is created until get runs.
   */
  private final Provider<GetVehicle> getVehicleProvider;

  private final Provider<GetChargingSession> getChargingSessionProvider;

  private final Provider<GetChargeState> getChargeStateProvider;

  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider;

  public ChargingSessionCardViewModel_Factory(Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider) {
    this.getVehicleProvider = getVehicleProvider;
    this.getChargingSessionProvider = getChargingSessionProvider;
    this.getChargeStateProvider = getChargeStateProvider;
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.chargingSessionToCardUIStateProvider = chargingSessionToCardUIStateProvider;
  }

  /**
   * Each call yields a new view model. All five parameter types differ, so an ordering mistake in
   * this argument list would fail to compile.
   */
  @Override
  public ChargingSessionCardViewModel get() {
    return newInstance(getVehicleProvider.get(), getChargingSessionProvider.get(), getChargeStateProvider.get(), getChargingSettingsProvider.get(), chargingSessionToCardUIStateProvider.get());
  }

  /**
   * Returns a new factory around the given providers on every call. It does not invoke any
   * provider.
   */
  public static ChargingSessionCardViewModel_Factory create(
      Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider) {
    return new ChargingSessionCardViewModel_Factory(getVehicleProvider, getChargingSessionProvider, getChargeStateProvider, getChargingSettingsProvider, chargingSessionToCardUIStateProvider);
  }

  /**
   * Builds a view model directly from resolved dependencies, bypassing the providers, for callers
   * that already hold them.
   */
  public static ChargingSessionCardViewModel newInstance(GetVehicle getVehicle,
      GetChargingSession getChargingSession, GetChargeState getChargeState,
      GetChargingSettings getChargingSettings,
      ChargingSessionToCardUIState chargingSessionToCardUIState) {
    return new ChargingSessionCardViewModel(getVehicle, getChargingSession, getChargeState, getChargingSettings, chargingSessionToCardUIState);
  }
}
