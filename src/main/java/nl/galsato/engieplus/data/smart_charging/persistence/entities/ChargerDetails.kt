/*
 * Holds a charger's brand and model, both required.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.entities

data class ChargerDetails(
    val brand: String,
    val model: String
)
