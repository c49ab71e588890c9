package nl.galsato.ev.network.model

/**
 * Unlike the charge-card body, the address is sent only as addressId.
 */
data class ContactRequestBody(
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val phoneNumber: String,
    val companyName: String? = null,
    val addressId: String
)
