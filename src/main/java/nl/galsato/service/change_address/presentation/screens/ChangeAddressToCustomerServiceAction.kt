/*
 * Turns a UI action callback into a zero-argument handler that sends
 * ChangeAddressUIAction.ToCustomerService each time it is invoked.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIAction

internal class ChangeAddressToCustomerServiceAction(
    private val onAction: (ChangeAddressUIAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(ChangeAddressUIAction.ToCustomerService)
}
