/*
 * Supplies GALSATOPlusSettingsViewModel to the injection graph. Building the factory only stores
 * the five providers and resolves nothing; all the work happens inside get(). get() resolves the
 * use cases and passes them to newInstance, the single place that calls the view model
 * constructor. A constructor change must therefore be mirrored in newInstance and in get()'s
 * argument list.
 */
package nl.galsato.engieplus.presentation.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;

/**
 * Builds GALSATOPlusSettingsViewModel from five providers. Each get() call asks every provider
 * again, so whether use cases are shared depends only on how those providers are scoped.
 */
public final class GALSATOPlusSettingsViewModel_Factory implements Factory<GALSATOPlusSettingsViewModel> {
  /**
   * All five provider fields are final and set once by the constructor. get() dereferences each
   * one without a null check, so a null provider fails there rather than at construction.
   */
  private final Provider<GetChargingLocation> getChargingLocationProvider;

  private final Provider<GetVehicle> getVehicleProvider;

  private final Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider;

  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider;

  public GALSATOPlusSettingsViewModel_Factory(
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<GetVehicle> getVehicleProvider,
      Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider) {
    this.getChargingLocationProvider = getChargingLocationProvider;
    this.getVehicleProvider = getVehicleProvider;
    this.hasEnergyFlowDirectionCMBProvider = hasEnergyFlowDirectionCMBProvider;
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.getSolarPanelInstallationProvider = getSolarPanelInstallationProvider;
  }

  /**
   * Java evaluates the five get() calls left to right: location, vehicle, energy flow check,
   * charging settings, then solar installation. Each parameter type differs, so a swapped argument
   * fails to compile instead of sending a dependency to the wrong place.
   */
  @Override
  public GALSATOPlusSettingsViewModel get() {
    return newInstance(getChargingLocationProvider.get(), getVehicleProvider.get(), hasEnergyFlowDirectionCMBProvider.get(), getChargingSettingsProvider.get(), getSolarPanelInstallationProvider.get());
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory that holds the same
   * providers.
   */
  public static GALSATOPlusSettingsViewModel_Factory create(
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<GetVehicle> getVehicleProvider,
      Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider) {
    return new GALSATOPlusSettingsViewModel_Factory(getChargingLocationProvider, getVehicleProvider, hasEnergyFlowDirectionCMBProvider, getChargingSettingsProvider, getSolarPanelInstallationProvider);
  }

  /**
   * Builds the view model from use cases that are already resolved and touches no provider; the
   * HasEnergyFlowDirectionCMB argument arrives under the name hasEnergyFlowDirection.
   */
  public static GALSATOPlusSettingsViewModel newInstance(GetChargingLocation getChargingLocation,
      GetVehicle getVehicle, HasEnergyFlowDirectionCMB hasEnergyFlowDirection,
      GetChargingSettings getChargingSettings,
      GetSolarPanelInstallation getSolarPanelInstallation) {
    return new GALSATOPlusSettingsViewModel(getChargingLocation, getVehicle, hasEnergyFlowDirection, getChargingSettings, getSolarPanelInstallation);
  }
}
