/*
 * Gives each charging-station-connect destination the string route used both to register it and to
 * navigate to it.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.navigation

enum class ChargingStationConnectScreens(val route: String) {
    StartChargingStationConnection("start_charging_station_connection"),
    ChargingStationConnectStatus("charging_station_connect_status"),
    ChargingStationNotListed("charging_station_not_listed")
}
