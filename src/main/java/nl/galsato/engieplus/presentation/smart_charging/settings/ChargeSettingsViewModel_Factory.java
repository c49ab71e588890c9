/*
 * Builds ChargeSettingsViewModel objects from five providers. The constructor and create only
 * store the providers. Each get call resolves every provider once and passes the values to
 * newInstance in its parameter order. Four of the dependency types, GetChargingSession,
 * GetChargeState, ChargingSessionToCardUIState and GetVehicle, are also used by
 * ChargingSessionCardViewModel_Factory. Whether the two view models share those instances depends
 * on the providers' scoping, since this factory caches nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetChargingSession;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateSessionSettingsRequirements;
import nl.galsato.engieplus.presentation.smart_charging.session.use_case.ChargingSessionToCardUIState;

public final class ChargeSettingsViewModel_Factory implements Factory<ChargeSettingsViewModel> {
  /**
   * Providers are kept rather than values, so no use case is created until get runs. A change to
   * the settings requirements is made through this first dependency.
   */
  private final Provider<UpdateSessionSettingsRequirements> updateSessionSettingsRequirementsProvider;

  private final Provider<GetChargingSession> getChargingSessionProvider;

  private final Provider<GetChargeState> getChargeStateProvider;

  private final Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider;

  private final Provider<GetVehicle> getVehicleProvider;

  public ChargeSettingsViewModel_Factory(
      Provider<UpdateSessionSettingsRequirements> updateSessionSettingsRequirementsProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider,
      Provider<GetVehicle> getVehicleProvider) {
    this.updateSessionSettingsRequirementsProvider = updateSessionSettingsRequirementsProvider;
    this.getChargingSessionProvider = getChargingSessionProvider;
    this.getChargeStateProvider = getChargeStateProvider;
    this.chargingSessionToCardUIStateProvider = chargingSessionToCardUIStateProvider;
    this.getVehicleProvider = getVehicleProvider;
  }

  /**
   * Returns a new view model on each call. The argument order mirrors newInstance, and because the
   * five types differ, a swapped argument fails to compile.
   */
  @Override
  public ChargeSettingsViewModel get() {
    return newInstance(updateSessionSettingsRequirementsProvider.get(), getChargingSessionProvider.get(), getChargeStateProvider.get(), chargingSessionToCardUIStateProvider.get(), getVehicleProvider.get());
  }

  /**
   * Static alternative to the constructor. It returns a fresh factory on each call and leaves the
   * providers unresolved.
   */
  public static ChargeSettingsViewModel_Factory create(
      Provider<UpdateSessionSettingsRequirements> updateSessionSettingsRequirementsProvider,
      Provider<GetChargingSession> getChargingSessionProvider,
      Provider<GetChargeState> getChargeStateProvider,
      Provider<ChargingSessionToCardUIState> chargingSessionToCardUIStateProvider,
      Provider<GetVehicle> getVehicleProvider) {
    return new ChargeSettingsViewModel_Factory(updateSessionSettingsRequirementsProvider, getChargingSessionProvider, getChargeStateProvider, chargingSessionToCardUIStateProvider, getVehicleProvider);
  }

  /**
   * Builds a view model from already-resolved dependencies, skipping the providers, for callers
   * that hold the use cases directly.
   */
  public static ChargeSettingsViewModel newInstance(
      UpdateSessionSettingsRequirements updateSessionSettingsRequirements,
      GetChargingSession getChargingSession, GetChargeState getChargeState,
      ChargingSessionToCardUIState chargingSessionToCardUIState, GetVehicle getVehicle) {
    return new ChargeSettingsViewModel(updateSessionSettingsRequirements, getChargingSession, getChargeState, chargingSessionToCardUIState, getVehicle);
  }
}
