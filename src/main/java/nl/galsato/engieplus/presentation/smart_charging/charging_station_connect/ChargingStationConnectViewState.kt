/*
 * Holds what the connect screen shows. It starts with no location id, with Success as the
 * connection state and with connecting marked required until loaded values arrive.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect

import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui.ChargingStationConnectionState

data class ChargingStationConnectViewState(
    val userId: String = "",
    val chargingLocationId: String? = null,
    val chargingStationConnectionState: ChargingStationConnectionState =
        ChargingStationConnectionState.Success,
    val isRequired: Boolean = true,
)
