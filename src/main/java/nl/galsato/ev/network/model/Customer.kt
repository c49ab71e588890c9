/*
 * Person details nested in a charge card request, where only companyName may be null.
 */
package nl.galsato.ev.network.model

data class Customer(
    val isMale: Boolean,
    val firstName: String,
    val lastName: String,
    val emailAddress: String,
    val companyName: String?,
    val phoneNumber: String
)
