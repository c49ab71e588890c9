/*
 * Sends the ViewUserConditions action through the given callback each time it is invoked, with no
 * data attached.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.ViewUserConditions

class AddressSelectionOnViewConditions(
    private val onAction: (RegistrationAction) -> Unit
) : () -> Unit {
    override fun invoke() = onAction(ViewUserConditions)
}
