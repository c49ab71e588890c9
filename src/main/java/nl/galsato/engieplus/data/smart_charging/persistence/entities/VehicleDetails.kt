/*
 * Vehicle description fields, stored as columns flattened into the vehicle row.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

data class VehicleDetails(
    val imageUrl: String,
    val year: Int?,
    val batteryCapacity: Float,
    val range: Int,
    val brand: String,
    val model: String,
    val version: String
)
