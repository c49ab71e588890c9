/*
 * Names the departure delivery address and its electricity and gas agreement identifiers, none of
 * which may be null.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractDeliveryAddressFrom(
    val id: String,
    val electricityAgreementId: String,
    val gasAgreementId: String
)
