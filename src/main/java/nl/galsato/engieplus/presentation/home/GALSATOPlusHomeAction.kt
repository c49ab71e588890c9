/*
 * Closed set of actions that a receiver can match in an exhaustive when with no else branch, since
 * every implementation is declared in this sealed interface.
 */
package nl.galsato.engieplus.presentation.home

sealed interface GALSATOPlusHomeAction {
  data object AddVehicle : GALSATOPlusHomeAction

  data object ConnectVehicle : GALSATOPlusHomeAction

  data object ConnectChargingStation : GALSATOPlusHomeAction

  data object ShowRewardOverview : GALSATOPlusHomeAction

  data object ShowSmartChargingInfo : GALSATOPlusHomeAction

  data object ShowChargingHistory : GALSATOPlusHomeAction

  data object ShowChargingSettings : GALSATOPlusHomeAction

  data object ShowGALSATOPlusSettings : GALSATOPlusHomeAction

  /**
   * The only action carrying data; as a data class, two instances holding the same
   * chargingLocationId compare equal.
   */
  data class ConnectSolarInstallation(val chargingLocationId: String) : GALSATOPlusHomeAction

  data object CancelConnectSolarInstallation : GALSATOPlusHomeAction
}
