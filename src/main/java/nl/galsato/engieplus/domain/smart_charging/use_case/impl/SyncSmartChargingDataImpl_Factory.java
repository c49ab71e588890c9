/*
 * Builds SyncSmartChargingDataImpl for Dagger from eleven dependencies: updaters for vehicle,
 * reward balance, charging sessions, charge state, charging settings, messages, pay-outs, charging
 * locations and solar panel installation, plus a charging location getter and a
 * DispatcherProvider. Each dependency is held as an unresolved Provider, stored by the constructor
 * or create(). Every get() resolves all eleven in field order and passes them by position to
 * newInstance, which calls the implementation's constructor. Adding or removing a dependency means
 * editing the fields, the factory constructor, create(), get() and newInstance together in one
 * consistent order.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation;
import nl.galsato.engieplus.domain.smart_charging.messages.use_case.UpdateMessages;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.UpdateChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.UpdateSolarPanelInstallation;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargeState;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingSessions;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdatePayOuts;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateRewardBalance;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateVehicle;
import nl.galsato.shared.DispatcherProvider;

public final class SyncSmartChargingDataImpl_Factory implements Factory<SyncSmartChargingDataImpl> {
  /**
   * The providers below are kept unresolved, so building the factory fetches nothing. Their order
   * matches the constructor and newInstance parameters.
   */
  private final Provider<UpdateVehicle> updateVehicleProvider;

  private final Provider<UpdateRewardBalance> updateRewardBalanceProvider;

  private final Provider<UpdateChargingSessions> updateChargingSessionsProvider;

  private final Provider<UpdateChargeState> updateChargeStateProvider;

  private final Provider<UpdateChargingSettings> updateChargingSettingsProvider;

  private final Provider<UpdateMessages> updateMessagesProvider;

  private final Provider<UpdatePayOuts> updatePayOutsProvider;

  private final Provider<UpdateChargingLocations> updateChargingLocationsProvider;

  /**
   * This is the only dependency here that gets a value rather than updating one, and it is
   * supplied in ninth position.
   */
  private final Provider<GetChargingLocation> getChargingLocationProvider;

  private final Provider<UpdateSolarPanelInstallation> updateSolarPanelInstallationProvider;

  /**
   * Despite its name, this field holds a Provider wrapping a DispatcherProvider. get() unwraps it
   * to obtain the DispatcherProvider itself.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  /**
   * Stores each provider as given, with no null checks. A null provider fails only later, when
   * get() calls it.
   */
  public SyncSmartChargingDataImpl_Factory(Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateRewardBalance> updateRewardBalanceProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider,
      Provider<UpdateMessages> updateMessagesProvider,
      Provider<UpdatePayOuts> updatePayOutsProvider,
      Provider<UpdateChargingLocations> updateChargingLocationsProvider,
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<UpdateSolarPanelInstallation> updateSolarPanelInstallationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.updateVehicleProvider = updateVehicleProvider;
    this.updateRewardBalanceProvider = updateRewardBalanceProvider;
    this.updateChargingSessionsProvider = updateChargingSessionsProvider;
    this.updateChargeStateProvider = updateChargeStateProvider;
    this.updateChargingSettingsProvider = updateChargingSettingsProvider;
    this.updateMessagesProvider = updateMessagesProvider;
    this.updatePayOutsProvider = updatePayOutsProvider;
    this.updateChargingLocationsProvider = updateChargingLocationsProvider;
    this.getChargingLocationProvider = getChargingLocationProvider;
    this.updateSolarPanelInstallationProvider = updateSolarPanelInstallationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SyncSmartChargingDataImpl get() {
    // Arguments are evaluated left to right, so updateVehicle is resolved first and the dispatcher
    // last. Any provider that throws stops the build before the constructor runs. Each successful
    // call returns a new object.
    return newInstance(updateVehicleProvider.get(), updateRewardBalanceProvider.get(), updateChargingSessionsProvider.get(), updateChargeStateProvider.get(), updateChargingSettingsProvider.get(), updateMessagesProvider.get(), updatePayOutsProvider.get(), updateChargingLocationsProvider.get(), getChargingLocationProvider.get(), updateSolarPanelInstallationProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that does the same as the public constructor and returns a new factory on
   * each call.
   */
  public static SyncSmartChargingDataImpl_Factory create(
      Provider<UpdateVehicle> updateVehicleProvider,
      Provider<UpdateRewardBalance> updateRewardBalanceProvider,
      Provider<UpdateChargingSessions> updateChargingSessionsProvider,
      Provider<UpdateChargeState> updateChargeStateProvider,
      Provider<UpdateChargingSettings> updateChargingSettingsProvider,
      Provider<UpdateMessages> updateMessagesProvider,
      Provider<UpdatePayOuts> updatePayOutsProvider,
      Provider<UpdateChargingLocations> updateChargingLocationsProvider,
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<UpdateSolarPanelInstallation> updateSolarPanelInstallationProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new SyncSmartChargingDataImpl_Factory(updateVehicleProvider, updateRewardBalanceProvider, updateChargingSessionsProvider, updateChargeStateProvider, updateChargingSettingsProvider, updateMessagesProvider, updatePayOutsProvider, updateChargingLocationsProvider, getChargingLocationProvider, updateSolarPanelInstallationProvider, dispatcherProvider);
  }

  /**
   * Skips the providers entirely, so it can be called with instances obtained any other way. It
   * forwards the arguments in the same order to the implementation's constructor.
   */
  public static SyncSmartChargingDataImpl newInstance(UpdateVehicle updateVehicle,
      UpdateRewardBalance updateRewardBalance, UpdateChargingSessions updateChargingSessions,
      UpdateChargeState updateChargeState, UpdateChargingSettings updateChargingSettings,
      UpdateMessages updateMessages, UpdatePayOuts updatePayOuts,
      UpdateChargingLocations updateChargingLocations, GetChargingLocation getChargingLocation,
      UpdateSolarPanelInstallation updateSolarPanelInstallation,
      DispatcherProvider dispatcherProvider) {
    // The dispatcher is passed last, after all ten use cases.
    return new SyncSmartChargingDataImpl(updateVehicle, updateRewardBalance, updateChargingSessions, updateChargeState, updateChargingSettings, updateMessages, updatePayOuts, updateChargingLocations, getChargingLocation, updateSolarPanelInstallation, dispatcherProvider);
  }
}
