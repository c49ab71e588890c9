/*
 * Holds the created vehicle's id, its user id and its car model id.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorCreateVehicleResponse(
    val id: String,
    val userId: String,
    val carModelId: String,
)
