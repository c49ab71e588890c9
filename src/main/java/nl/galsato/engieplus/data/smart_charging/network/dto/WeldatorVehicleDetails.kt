package nl.galsato.engieplus.data.smart_charging.network.dto

/**
 * Unlike WeldatorVehicle, only year is nullable and no field has a default.
 */
data class WeldatorVehicleDetails(
    val imageUrl: String,
    val year: Int?,
    val batteryCapacity: Double,
    val range: Int,
    val brand: String,
    val model: String,
    val version: String
)
