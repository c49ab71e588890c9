/*
 * Correspondence postal address for the move request, in which only the house number addition may
 * be null.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractCorrespondenceAddress(
    val postalCode: String,
    val houseNumber: String,
    val houseNumberAddition: String?,
    val street: String,
    val city: String
)
