/*
 * Arrival delivery address with a residential flag and electricity and gas metering point EANs.
 * The house number is a string, and only the addition may be null.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractDeliveryAddressTo(
    val isResidential: Boolean,
    val postalCode: String,
    val houseNumber: String,
    val houseNumberAddition: String?,
    val street: String,
    val city: String,
    val electricityMeteringPointEan: String,
    val gasMeteringPointEan: String
)
