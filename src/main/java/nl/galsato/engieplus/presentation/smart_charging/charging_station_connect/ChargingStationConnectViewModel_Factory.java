/*
 * Supplies ChargingStationConnectViewModel to the injection graph. Constructing the factory only
 * stores four providers, and nothing is resolved until get() runs. get() resolves the use cases
 * and passes them to newInstance, the single place that calls the view model constructor. A
 * constructor change must therefore be mirrored in newInstance and in get()'s argument list.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation;
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetUnFinishedChargerConnectSession;
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired;
import nl.galsato.engieplus.domain.smart_charging.use_case.UpdateChargingLocations;

/**
 * Builds ChargingStationConnectViewModel from four providers. Each get() call asks every provider
 * again, so any sharing comes from the providers' scopes.
 */
public final class ChargingStationConnectViewModel_Factory implements Factory<ChargingStationConnectViewModel> {
  /**
   * The four provider fields are final and set once in the constructor. get() dereferences each
   * one without a null check, so a missing provider fails on the first get() rather than at
   * construction.
   */
  private final Provider<GetChargingLocation> getChargingLocationProvider;

  private final Provider<GetUnFinishedChargerConnectSession> getUnFinishedChargerConnectSessionProvider;

  private final Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider;

  private final Provider<UpdateChargingLocations> updateChargingLocationsProvider;

  public ChargingStationConnectViewModel_Factory(
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<GetUnFinishedChargerConnectSession> getUnFinishedChargerConnectSessionProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider,
      Provider<UpdateChargingLocations> updateChargingLocationsProvider) {
    this.getChargingLocationProvider = getChargingLocationProvider;
    this.getUnFinishedChargerConnectSessionProvider = getUnFinishedChargerConnectSessionProvider;
    this.isChargerConnectionRequiredProvider = isChargerConnectionRequiredProvider;
    this.updateChargingLocationsProvider = updateChargingLocationsProvider;
  }

  /**
   * Java evaluates the provider get() calls left to right, so any side effects of resolving the
   * use cases happen in that order on every call. All four parameter types differ, so a swapped
   * argument would not compile.
   */
  @Override
  public ChargingStationConnectViewModel get() {
    // Argument order is location, unfinished session, connection-required check, location update.
    // It must match newInstance and the constructor exactly.
    return newInstance(getChargingLocationProvider.get(), getUnFinishedChargerConnectSessionProvider.get(), isChargerConnectionRequiredProvider.get(), updateChargingLocationsProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory, unlike the key
   * factory's single shared instance.
   */
  public static ChargingStationConnectViewModel_Factory create(
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<GetUnFinishedChargerConnectSession> getUnFinishedChargerConnectSessionProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider,
      Provider<UpdateChargingLocations> updateChargingLocationsProvider) {
    return new ChargingStationConnectViewModel_Factory(getChargingLocationProvider, getUnFinishedChargerConnectSessionProvider, isChargerConnectionRequiredProvider, updateChargingLocationsProvider);
  }

  /**
   * Builds the view model directly from four ready dependencies, skipping the providers.
   */
  public static ChargingStationConnectViewModel newInstance(
      GetChargingLocation getChargingLocation,
      GetUnFinishedChargerConnectSession getUnFinishedChargerConnectSession,
      IsChargerConnectionRequired isChargerConnectionRequired,
      UpdateChargingLocations updateChargingLocations) {
    // Passes the dependencies straight through with no null checks of its own.
    return new ChargingStationConnectViewModel(getChargingLocation, getUnFinishedChargerConnectSession, isChargerConnectionRequired, updateChargingLocations);
  }
}
