/*
 * Holds one named, sequenced meter register value as an integer.
 */
package nl.galsato.shared.network.models.meterstands

data class Meterstand(
        val name: String,
        val sequence: Int,
        val value: Int
)
