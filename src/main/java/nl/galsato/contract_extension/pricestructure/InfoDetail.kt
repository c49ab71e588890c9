package nl.galsato.contract_extension.pricestructure

/**
 * One row of a detail block; name and info default to null.
 */
data class InfoDetail(
    val label: String?,
    val total: String?,
    val name: String? = null,
    val info: (() -> Unit)? = null
)
