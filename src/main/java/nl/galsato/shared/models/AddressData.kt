/*
 * Holds one postal address as five non-null strings, house number included.
 */
package nl.galsato.shared.models

data class AddressData(
        val street: String,
        val houseNumber: String,
        val houseNumberAddition: String,
        val zipCode: String,
        val city: String,
)
