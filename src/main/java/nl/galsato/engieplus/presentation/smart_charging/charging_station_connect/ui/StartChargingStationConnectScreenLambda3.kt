/*
 * Holds a composable that renders StartChargingStationConnectScreen with a navigation controller,
 * an empty callback and a view state whose isLoading is false.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState

internal val `StartChargingStationConnectScreenLambda3` = @Composable {
    // rememberNavController keeps the same controller across recompositions of this composable.
    val controller = rememberNavController()
    val state = ChargingStationConnectViewState(
        isLoading = false
    )
    StartChargingStationConnectScreen(controller, {}, state)
}
