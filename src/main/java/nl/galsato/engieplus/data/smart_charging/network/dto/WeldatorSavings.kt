package nl.galsato.engieplus.data.smart_charging.network.dto

/** The savings of the user. */
data class WeldatorSavings(
    val value: WeldatorAmount,
    val quantityType: String,
)
