/*
 * Sets the car selection to model mode, then opens the modal bottom sheet when clicked.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ModelModeClick(
    private val onAction: (CarSelectionAction) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(CarSelectionAction.SetSelectionMode(CarSelectionMode.Model))
        // show() is a suspend call, so it is launched in the given coroutine scope.
        scope.launch { sheetState.show() }
    }
}
