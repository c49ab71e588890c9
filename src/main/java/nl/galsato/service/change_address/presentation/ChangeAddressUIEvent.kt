/*
 * Sealed set of three payload-free events, so a `when` over them can be exhaustive without an else
 * branch.
 */
package nl.galsato.service.change_address.presentation

sealed interface ChangeAddressUIEvent {

    data object NewAddressPossible : ChangeAddressUIEvent
    data object NewAddressNotPossible : ChangeAddressUIEvent
    data object Result : ChangeAddressUIEvent
}
