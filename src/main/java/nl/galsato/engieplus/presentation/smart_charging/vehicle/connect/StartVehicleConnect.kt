/*
 * Action carrying the user and vehicle ids for starting vehicle connection.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

class StartVehicleConnect(
    val userId: String,
    val vehicleId: String
) : VehicleConnectAction
