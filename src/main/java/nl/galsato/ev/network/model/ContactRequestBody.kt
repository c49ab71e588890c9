/*
 * Maps a stored User into the payload sent by EVApi.requestContact, tagged with the given
 * addressId.
 */
package nl.galsato.ev.network.model

import nl.galsato.shared.persistance.entities.User

data class ContactRequestBody(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val companyName: String? = null,
    val addressId: String
)

// Null or blank user fields are sent as "-"
fun User.getContactRequestBody(addressId: String): ContactRequestBody {
    /**
     * A firstName of "  " becomes "-" through ifBlank, and a null one becomes "-" through the
     * elvis.
     */
    return ContactRequestBody(
        firstName = this.firstName?.ifBlank { "-" } ?: "-",
        lastName = this.lastName?.ifBlank { "-" } ?: "-",
        emailAddress = this.email?.ifBlank { "-" } ?: "-",
        phoneNumber = this.firstPhoneNr?.ifBlank { "-" } ?: "-",
        companyName = if (this.isMKB) this.fullName else "",
        addressId = addressId
    )
}
