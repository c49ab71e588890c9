/*
 * Departure part of the request: the formatted departure date string and the departure delivery
 * address.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractFrom(
    val departureDate: String,
    val deliveryAddress: MoveContractDeliveryAddressFrom
)
