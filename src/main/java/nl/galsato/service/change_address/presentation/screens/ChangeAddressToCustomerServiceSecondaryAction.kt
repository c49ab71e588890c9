/*
 * Sends the same ChangeAddressUIAction.ToCustomerService as ChangeAddressToCustomerServiceAction
 * through the given callback, from a separate handler class.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIAction

internal class ChangeAddressToCustomerServiceSecondaryAction(
    private val onAction: (ChangeAddressUIAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(ChangeAddressUIAction.ToCustomerService)
}
