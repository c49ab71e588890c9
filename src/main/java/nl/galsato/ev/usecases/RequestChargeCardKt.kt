package nl.galsato.ev.usecases

import nl.galsato.ev.model.AddressFormData
import nl.galsato.ev.network.model.Address

/**
 * houseNumber must be plain digits: toInt() throws NumberFormatException on "12a". Country is
 * always NL.
 */
internal fun AddressFormData.toBillingAddress(): Address = Address(
    street = this.street,
    houseNumber = this.houseNumber.toInt(),
    houseNumberAddition = this.houseNumberAddition,
    zipCode = this.zipCode,
    city = this.city,
    countryCode = "NL"
)
