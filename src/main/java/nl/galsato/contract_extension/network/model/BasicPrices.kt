/*
 * Groups the total, calculation, monthly and per-unit amounts; each may be null.
 */
package nl.galsato.contract_extension.network.model

data class BasicPrices(
    val total: Amount?,
    val calculation: Amount?,
    val monthly: Amount? = null,
    val perUnit: Amount?
)
