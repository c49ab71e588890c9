/*
 * A named scale with optional total and calculation amounts.
 */
package nl.galsato.contract_extension.network.model

data class Scale(
    val name: String?,
    val total: Amount?,
    val calculation: Amount?
)
