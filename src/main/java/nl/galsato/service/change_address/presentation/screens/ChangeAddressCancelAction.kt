/*
 * Adapts a UI action callback into a zero-argument handler that sends ChangeAddressUIAction.Cancel
 * on every call.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIAction

internal class ChangeAddressCancelAction(
    private val onAction: (ChangeAddressUIAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(ChangeAddressUIAction.Cancel)
}
