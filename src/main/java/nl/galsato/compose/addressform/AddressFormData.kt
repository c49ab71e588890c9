/*
 * Holds the state of an address form in one immutable value: the field inputs, their error flags
 * and the status of the address lookup.
 */
package nl.galsato.compose.addressform

data class AddressFormData(
    val zipCode: String = "",
    val zipCodeError: Boolean = false,
    val houseNumber: Int? = null,
    val houseNumberError: Boolean = false,
    val houseNumberAddition: String? = null,
    val street: String = "",
    val city: String = "",
    val searchingAddress: Boolean = false,
    val searchAddressResult: String = "",
    val addressNotFound: Boolean = false
)
