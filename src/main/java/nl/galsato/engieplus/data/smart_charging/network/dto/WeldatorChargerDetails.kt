/*
 * Holds a charger's brand and model, both required non-null strings.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorChargerDetails(
    val brand: String,
    val model: String,
)
