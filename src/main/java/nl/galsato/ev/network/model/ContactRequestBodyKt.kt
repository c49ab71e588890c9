@file:JvmName("ContactRequestBodyKt")

package nl.galsato.ev.network.model

import nl.galsato.shared.persistance.entities.User

// Null or blank user fields are sent as "-"
fun User.getContactRequestBody(addressId: String): ContactRequestBody {
    return ContactRequestBody(
        firstName = this.firstName?.ifBlank { "-" } ?: "-",
        lastName = this.lastName?.ifBlank { "-" } ?: "-",
        emailAddress = this.email?.ifBlank { "-" } ?: "-",
        phoneNumber = this.firstPhoneNr?.ifBlank { "-" } ?: "-",
        companyName = if (this.isMKB) this.fullName else "",
        addressId = addressId
    )
}
