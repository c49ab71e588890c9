/*
 * Postal address, used twice in a charge card request for delivery and billing.
 */
package nl.galsato.ev.network.model

data class Address(
    val street: String,
    val houseNumber: Int,
    val houseNumberAddition: String?,
    val zipCode: String,
    val city: String,
    val countryCode: String
)
