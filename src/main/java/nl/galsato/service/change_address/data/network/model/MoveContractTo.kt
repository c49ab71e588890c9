/*
 * Groups the arrival date, correspondence address and delivery address of a contract move.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractTo (
    val arrivalDate : String,
    val correspondenceAddress: MoveContractCorrespondenceAddress,
    val deliveryAddress: MoveContractDeliveryAddressTo
)
