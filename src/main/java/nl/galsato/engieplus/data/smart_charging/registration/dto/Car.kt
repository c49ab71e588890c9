/*
 * Describes one car with brand, model and version text, optional year, range and battery figures,
 * and connect and charge flags.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class Car(
    val id: String,
    val brand: String,
    val model: String,
    val version: String,
    val yearIfKnown: Int?,
    val rangeInKm: Int?,
    val batteryCapacityInKwh: Float?,
    val isConnectable: Boolean,
    val isChargeable: Boolean
)
