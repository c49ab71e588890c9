/*
 * Dispatches ChangeAddressUIAction.ToEanInfo through the callback exactly as
 * ChangeAddressToEanInfoAction does, from a distinct handler class.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIAction

internal class ChangeAddressToEanInfoAltAction(
    private val onAction: (ChangeAddressUIAction) -> Unit,
) : () -> Unit {
    override fun invoke() = onAction(ChangeAddressUIAction.ToEanInfo)
}
