package com.weldator.sdk.connectSession

import kotlinx.serialization.Serializable

@Serializable
sealed class ConnectSessionType {
    /**
     * Connect a vehicle without selecting a specific one
     */
    @Serializable
    object Vehicle : ConnectSessionType()

    /**
     * Connect the vehicle with the given id
     */
    @Serializable
    data class SelectedVehicle(val vehicleId: String) : ConnectSessionType()

    /**
     * Connect a charger at the given charging location
     */
    @Serializable
    data class Charger(val chargingLocationId: String) : ConnectSessionType()
}
