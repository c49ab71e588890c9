/*
 * A ChangeAddressUIState callback that discards each state passed to it, so no update is applied.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal object ChangeAddressScreenIgnoreState : (ChangeAddressUIState) -> Unit {
    override fun invoke(state: ChangeAddressUIState) = Unit
}
