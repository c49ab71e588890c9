/*
 * Shows the email-incomplete bottom sheet and wires up its edit button. Tapping the button sends
 * CompleteEmail and then hides the sheet in a coroutine from the given scope, because hide()
 * suspends.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.engieplus.presentation.smart_charging.registration.CompleteEmail
import nl.galsato.engieplus.presentation.smart_charging.registration.EmailIsIncompleteSheetContent
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationAction

class AddressSelectionSheetContent(
    private val onAction: (RegistrationAction) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) {

    @Composable
    operator fun invoke() {
        // The action is sent synchronously before the hide coroutine starts, so CompleteEmail is
        // still delivered if hiding is cancelled or fails.
        EmailIsIncompleteSheetContent(
            onShowEmailEditScreen = {
                onAction(CompleteEmail)
                scope.launch { sheetState.hide() }
            }
        )
    }

}
