/*
 * Pairs an EAN with its solar potential figures, one element of the solarPotential response.
 */
package nl.galsato.compare.solar.network.models

data class SolarPotential(
    val ean: String,
    val data: SolarPotentialData
)
