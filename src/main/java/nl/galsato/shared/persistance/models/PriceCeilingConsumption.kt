/*
 * Holds electricity and gas consumption, with a flag for each; every field is optional.
 */
package nl.galsato.shared.persistance.models

data class PriceCeilingConsumption(
        val electricityConsumption: Float? = null,
        val gasConsumption: Float? = null,
        val hasElectricity: Boolean? = null,
        val hasGas: Boolean? = null
)
