/*
 * Holds a contract address: text fields default to empty, while addition and residential flag
 * default to null.
 */
package nl.galsato.contract_extension.network.model

data class ContractAddress(
    val zipCode: String = "",
    val houseNumber: String = "",
    val houseNumberAddition: String? = null,
    val city: String = "",
    val street: String = "",
    val isResidential: Boolean? = null,
)
