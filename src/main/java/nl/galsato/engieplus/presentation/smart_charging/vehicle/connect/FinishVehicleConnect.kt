/*
 * A VehicleConnectAction reporting a finished connect flow, where vehicleId may be null.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

data class FinishVehicleConnect(
    val isConnected: Boolean,
    val vehicleId: String?,
    val isChargingStationRequired: Boolean
) : VehicleConnectAction
