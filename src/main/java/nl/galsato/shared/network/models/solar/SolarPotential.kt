/*
 * Pairs an ean string with its SolarPotentialData payload as one value.
 */
package nl.galsato.shared.network.models.solar

data class SolarPotential(val ean: String,
                          val data: SolarPotentialData)
