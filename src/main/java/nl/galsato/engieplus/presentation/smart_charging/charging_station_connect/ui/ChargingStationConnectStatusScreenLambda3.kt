/*
 * Holds a composable that renders ChargingStationConnectStatusScreen with a view state whose
 * connectionState is Success and an empty callback.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.runtime.Composable
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState

internal val `ChargingStationConnectStatusScreenLambda3` = @Composable {
    // The trailing {} is the screen's callback argument, so any event it reports does nothing
    // here.
    ChargingStationConnectStatusScreen(
        ChargingStationConnectViewState(
            connectionState = ChargingStationConnectionState.Success,
        ), {},
    )
}
