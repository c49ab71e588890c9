/*
 * Turns a click on one address into a SelectAddress action carrying that address, which is fixed
 * at construction so each list item gets its own handler.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.SelectAddress

class AddressSelectionOnAddressClick(
    private val onAction: (RegistrationAction) -> Unit,
    private val address: Address
) : () -> Unit {
    override fun invoke() = onAction(SelectAddress(address))
}
