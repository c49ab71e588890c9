/*
 * Handles the continue action on the address selection screen: it registers when the email is
 * valid and otherwise opens the bottom sheet.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.domain.smart_charging.model.Car
import nl.galsato.engieplus.presentation.smart_charging.registration.Register
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState

class AddressSelectionContinue(
    private val viewState: RegistrationViewState,
    private val onAction: (RegistrationAction) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        // With a valid email it sends Register, using Car.emptyCar() and Address.emptyAddress()
        // when no car or address is selected. Otherwise it launches a coroutine, because
        // ModalBottomSheetState.show() is a suspending call.
        if (viewState.isEmailValid) onAction(
            Register(
                viewState.selectedCar ?: Car.emptyCar(),
                viewState.selectedAddress ?: Address.emptyAddress()
            )
        ) else scope.launch { sheetState.show() }
    }
}
