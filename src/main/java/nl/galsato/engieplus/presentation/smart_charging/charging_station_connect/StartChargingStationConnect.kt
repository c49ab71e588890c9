/*
 * Action with the user id and a nullable charging location id for starting a connect.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

class StartChargingStationConnect(
    val userId: String,
    val chargingLocationId: String?,
) : ChargingStationConnectAction
