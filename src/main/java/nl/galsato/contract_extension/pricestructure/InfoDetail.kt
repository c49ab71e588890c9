package nl.galsato.contract_extension.pricestructure

/**
 * One row of a detail block; extra and infoOnClick default to null.
 */
data class InfoDetail(
    val calculation: String?,
    val price: String?,
    val extra: String? = null,
    val infoOnClick: (() -> Unit)? = null
)
