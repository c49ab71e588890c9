/*
 * Wraps the list of scales, which may be null as well as empty.
 */
package nl.galsato.contract_extension.network.model

data class ScalePrices(
    val scales: List<Scale>?
)
