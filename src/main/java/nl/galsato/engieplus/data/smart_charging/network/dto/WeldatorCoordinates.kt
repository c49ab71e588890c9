/*
 * Immutable latitude and longitude pair, both held as doubles.
 */
package nl.galsato.engieplus.data.smart_charging.network.dto

data class WeldatorCoordinates(
    val latitude: Double,
    val longitude: Double,
)
