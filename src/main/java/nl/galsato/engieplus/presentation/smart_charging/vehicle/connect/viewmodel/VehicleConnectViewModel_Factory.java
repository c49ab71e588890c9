/*
 * Builds VehicleConnectViewModel instances for Dagger from seven use-case providers. The
 * constructor, or create, stores the providers. Each get call then pulls one object from every
 * provider and passes them, in constructor order, to newInstance, which calls the view model
 * constructor. Whether a provider returns a new object or a shared one is decided by that
 * provider, not by this factory.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired;
import nl.galsato.engieplus.domain.smart_charging.registration.use_case.GetVehicleConnectDetails;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle;
import nl.galsato.engieplus.domain.smart_charging.vehicle.connect.use_case.GetUnFinishedConnectSession;

public final class VehicleConnectViewModel_Factory implements Factory<VehicleConnectViewModel> {
  /**
   * Providers are stored rather than resolved objects, so no use case is obtained until get is
   * called.
   */
  private final Provider<GetVehicleConnectDetails> getVehicleConnectDetailsProvider;

  private final Provider<UpdateVehicle> updateVehicleProvider;

  private final Provider<UpdateChargeState> updateChargeStateProvider;

  private final Provider<UpdateChargingSettings> updateChargingSettingsProvider;

  private final Provider<UpdateChargingSessions> updateChargingSessionsProvider;

  private final Provider<GetUnFinishedConnectSession> getUnFinishedConnectSessionProvider;

  private final Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider;

  /**
   * Each parameter has a distinct type, so passing the providers in the wrong order fails to
   * compile rather than wiring the wrong use case.
   */
  public VehicleConnectViewModel_Factory(
      Provider<GetVehicleConnectDetails> getVehicleConnectDetailsProvider,
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<GetUnFinishedConnectSession> getUnFinishedConnectSessionProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider) {
    this.getVehicleConnectDetailsProvider = getVehicleConnectDetailsProvider;
    this.updateVehicleProvider = updateVehicleProvider;
    this.updateChargeStateProvider = updateChargeStateProvider;
    this.updateChargingSettingsProvider = updateChargingSettingsProvider;
    this.updateChargingSessionsProvider = updateChargingSessionsProvider;
    this.getUnFinishedConnectSessionProvider = getUnFinishedConnectSessionProvider;
    this.isChargerConnectionRequiredProvider = isChargerConnectionRequiredProvider;
  }

  /**
   * Calls all seven providers on every invocation, so two get calls produce two separate view
   * models. The argument order here must match the parameter list of newInstance, which in turn
   * mirrors the view model constructor. Adding a dependency means extending the field list, both
   * constructors, and this call together.
   */
  @Override
  public VehicleConnectViewModel get() {
    return newInstance(getVehicleConnectDetailsProvider.get(), updateVehicleProvider.get(), updateChargeStateProvider.get(), updateChargingSettingsProvider.get(), updateChargingSessionsProvider.get(), getUnFinishedConnectSessionProvider.get(), isChargerConnectionRequiredProvider.get());
  }

  /**
   * Static equivalent of the constructor. Unlike the no-dependency factories, it returns a new
   * factory on each call rather than a shared instance.
   */
  public static VehicleConnectViewModel_Factory create(
      Provider<GetVehicleConnectDetails> getVehicleConnectDetailsProvider,
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<GetUnFinishedConnectSession> getUnFinishedConnectSessionProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider) {
    return new VehicleConnectViewModel_Factory(getVehicleConnectDetailsProvider, updateVehicleProvider, updateChargeStateProvider, updateChargingSettingsProvider, updateChargingSessionsProvider, getUnFinishedConnectSessionProvider, isChargerConnectionRequiredProvider);
  }

  /**
   * Builds the view model from objects the caller already holds, without going through providers.
   */
  public static VehicleConnectViewModel newInstance(
      GetVehicleConnectDetails getVehicleConnectDetails, UpdateVehicle updateVehicle,
      UpdateChargeState updateChargeState, UpdateChargingSettings updateChargingSettings,
      UpdateChargingSessions updateChargingSessions,
      GetUnFinishedConnectSession getUnFinishedConnectSession,
      IsChargerConnectionRequired isChargerConnectionRequired) {
    return new VehicleConnectViewModel(getVehicleConnectDetails, updateVehicle, updateChargeState, updateChargingSettings, updateChargingSessions, getUnFinishedConnectSession, isChargerConnectionRequired);
  }
}
