/*
 * Holds the current contract's end date, name and type; each field defaults to null.
 */
package nl.galsato.contract_extension.network.model

data class CurrentContract(
    val endDate: String? = null,
    val name: String? = null,
    val type: String? = null
)
