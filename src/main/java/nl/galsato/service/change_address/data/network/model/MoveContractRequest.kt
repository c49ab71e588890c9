/*
 * Top-level move request that joins the departure and arrival parts with a contact phone number,
 * which may not be null.
 */
package nl.galsato.service.change_address.data.network.model

data class MoveContractRequest(
    val from: MoveContractFrom,
    val to: MoveContractTo,
    val contactPhoneNumber: String
)
