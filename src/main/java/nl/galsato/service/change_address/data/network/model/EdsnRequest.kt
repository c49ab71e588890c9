/*
 * Holds a postal code, an integer house number and an optional addition for a request.
 */
package nl.galsato.service.change_address.data.network.model

data class EdsnRequest(
    val postalCode: String?,
    val houseNumber: Int,
    val houseNumberAddition: String?
)
