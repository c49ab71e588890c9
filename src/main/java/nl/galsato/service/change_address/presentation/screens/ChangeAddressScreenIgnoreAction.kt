/*
 * A ChangeAddressUIAction handler that discards every action it receives and returns Unit, so
 * nothing reacts.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIAction

internal object ChangeAddressScreenIgnoreAction : (ChangeAddressUIAction) -> Unit {
    override fun invoke(action: ChangeAddressUIAction) = Unit
}
