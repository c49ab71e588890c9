package nl.galsato.priceceiling_domain.model

/**
 * Represents the volume-based price ceiling values for gas and electricity.
 */
data class PriceCeilingValue(
    val volumeCeilingGas: Int,
    val volumeCeilingElectricity: Int
)
