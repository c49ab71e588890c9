package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

import nl.galsato.engieplus.presentation.smart_charging.vehicle.connect.ui.VehicleConnectionState

/**
 * Starts in the Loading state until the view model publishes real values.
 */
data class VehicleConnectViewState(
    val userId: String = "",
    val vehicleId: String = "",
    val vehicleConnectionState: VehicleConnectionState = VehicleConnectionState.Loading,

    /**
     * Whether the user needs to add a charger to their account.
     */
    val isChargingStationRequired: Boolean = false,
)
