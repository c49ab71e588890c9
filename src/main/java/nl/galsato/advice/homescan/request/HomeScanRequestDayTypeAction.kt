/*
 * Opens the bottom sheet in day mode: clears focus, switches the shared sheet type to DAY, then
 * suspends until show() completes.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class HomeScanRequestDayTypeAction(
    private val focusManager: FocusManager,
    private val bottomSheetType: MutableState<HomeScanRequestBottomSheetType>,
    private val bottomSheetScaffoldState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        focusManager.clearFocus()
        // The type is set first, so whatever reads this state sees DAY by the time the sheet
        // appears.
        bottomSheetType.value = HomeScanRequestBottomSheetType.DAY
        bottomSheetScaffoldState.show()
    }
}
