/*
 * Carries only the car model id needed to create a vehicle.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorCreateVehicleRequest(
    val carModelId: String,
)
