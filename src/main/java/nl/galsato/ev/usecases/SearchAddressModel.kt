/*
 * Holds an address found by zip code and house number.
 */
package nl.galsato.ev.usecases

data class SearchAddressModel(
    val zipCode: String,
    val street: String,
    val city: String,
    val houseNumber: Int,
    val houseNumberAddition: String?,
)
