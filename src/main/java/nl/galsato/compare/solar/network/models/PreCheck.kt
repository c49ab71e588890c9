package nl.galsato.compare.solar.network.models

/**
 * One entry of the pre-check list, pairing an EAN with its result.
 */
data class PreCheck(
    val ean: String,
    val data: PreCheckData
)
