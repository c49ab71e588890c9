/*
 * Supplies GALSATOPlusRegisteredHomeViewModel to the injection graph. create() only stores the
 * eight providers. get() resolves each one and passes the results to newInstance, which calls the
 * view model's constructor with them in the same fixed order. Because newInstance is public and
 * static, code that already holds the use cases can build the view model without any providers.
 */
package nl.galsato.engieplus.presentation.home.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.GetChargingLocation;
import nl.galsato.engieplus.domain.smart_charging.charging_station_connect.use_case.IsChargerConnectionRequired;
import nl.galsato.engieplus.domain.smart_charging.settings.use_case.GetChargingSettings;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.DidUserCancelSolarConnect;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.GetSolarPanelInstallation;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.HasEnergyFlowDirectionCMB;
import nl.galsato.engieplus.domain.smart_charging.solar_installation.use_case.SetUserCancelSolarConnect;
import nl.galsato.engieplus.domain.smart_charging.use_case.GetVehicle;

/**
 * Builds GALSATOPlusRegisteredHomeViewModel from eight use cases. Every get() asks each provider
 * again, so each call creates a new view model. It shares a use case with other instances only if
 * that provider is scoped.
 */
public final class GALSATOPlusRegisteredHomeViewModel_Factory implements Factory<GALSATOPlusRegisteredHomeViewModel> {
  /**
   * There are eight providers, one per constructor argument, in the order newInstance takes them;
   * none is asked for a value until get() runs.
   */
  private final Provider<GetVehicle> getVehicleProvider;

  private final Provider<GetChargingLocation> getChargingLocationProvider;

  private final Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider;

  private final Provider<GetChargingSettings> getChargingSettingsProvider;

  private final Provider<DidUserCancelSolarConnect> didUserCancelSolarConnectProvider;

  private final Provider<SetUserCancelSolarConnect> setUserCancelSolarConnectProvider;

  private final Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider;

  private final Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs any use
   * case.
   */
  public GALSATOPlusRegisteredHomeViewModel_Factory(Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<DidUserCancelSolarConnect> didUserCancelSolarConnectProvider,
      Provider<SetUserCancelSolarConnect> setUserCancelSolarConnectProvider,
      Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider) {
    // These are plain assignments with no null checks, so a null provider fails only later, when
    // get() dereferences it.
    this.getVehicleProvider = getVehicleProvider;
    this.getChargingLocationProvider = getChargingLocationProvider;
    this.isChargerConnectionRequiredProvider = isChargerConnectionRequiredProvider;
    this.getChargingSettingsProvider = getChargingSettingsProvider;
    this.didUserCancelSolarConnectProvider = didUserCancelSolarConnectProvider;
    this.setUserCancelSolarConnectProvider = setUserCancelSolarConnectProvider;
    this.hasEnergyFlowDirectionCMBProvider = hasEnergyFlowDirectionCMBProvider;
    this.getSolarPanelInstallationProvider = getSolarPanelInstallationProvider;
  }

  /**
   * Returns a new view model every time; the factory caches neither the view model nor the
   * resolved use cases.
   */
  @Override
  public GALSATOPlusRegisteredHomeViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, from the
    // vehicle first to the solar panel installation last. If one throws, the later ones are not
    // asked and no view model is created.
    return newInstance(getVehicleProvider.get(), getChargingLocationProvider.get(), isChargerConnectionRequiredProvider.get(), getChargingSettingsProvider.get(), didUserCancelSolarConnectProvider.get(), setUserCancelSolarConnectProvider.get(), hasEnergyFlowDirectionCMBProvider.get(), getSolarPanelInstallationProvider.get());
  }

  /**
   * Uses the same argument order as the constructor and adds nothing but a static entry point.
   */
  public static GALSATOPlusRegisteredHomeViewModel_Factory create(
      Provider<GetVehicle> getVehicleProvider,
      Provider<GetChargingLocation> getChargingLocationProvider,
      Provider<IsChargerConnectionRequired> isChargerConnectionRequiredProvider,
      Provider<GetChargingSettings> getChargingSettingsProvider,
      Provider<DidUserCancelSolarConnect> didUserCancelSolarConnectProvider,
      Provider<SetUserCancelSolarConnect> setUserCancelSolarConnectProvider,
      Provider<HasEnergyFlowDirectionCMB> hasEnergyFlowDirectionCMBProvider,
      Provider<GetSolarPanelInstallation> getSolarPanelInstallationProvider) {
    return new GALSATOPlusRegisteredHomeViewModel_Factory(getVehicleProvider, getChargingLocationProvider, isChargerConnectionRequiredProvider, getChargingSettingsProvider, didUserCancelSolarConnectProvider, setUserCancelSolarConnectProvider, hasEnergyFlowDirectionCMBProvider, getSolarPanelInstallationProvider);
  }

  /**
   * Each parameter has a distinct type, so passing two use cases in swapped positions fails to
   * compile rather than mixing them up at run time.
   */
  public static GALSATOPlusRegisteredHomeViewModel newInstance(GetVehicle getVehicle,
      GetChargingLocation getChargingLocation,
      IsChargerConnectionRequired isChargerConnectionRequired,
      GetChargingSettings getChargingSettings,
      DidUserCancelSolarConnect didUserCancelSolarConnect,
      SetUserCancelSolarConnect setUserCancelSolarConnect,
      HasEnergyFlowDirectionCMB hasEnergyFlowDirectionCMB,
      GetSolarPanelInstallation getSolarPanelInstallation) {
    // Adding or removing a dependency means changing the fields, both constructors' parameter
    // lists, create(), get() and this call together, keeping one order throughout.
    return new GALSATOPlusRegisteredHomeViewModel(getVehicle, getChargingLocation, isChargerConnectionRequired, getChargingSettings, didUserCancelSolarConnect, setUserCancelSolarConnect, hasEnergyFlowDirectionCMB, getSolarPanelInstallation);
  }
}
