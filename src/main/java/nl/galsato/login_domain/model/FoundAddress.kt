/*
 * Address fields; the house number addition is optional and may be null.
 */
package nl.galsato.login_domain.model

data class FoundAddress(
    val zipCode: String,
    val street: String,
    val city: String,
    val houseNumber: Int,
    val houseNumberAddition: String?
)
