/*
 * Opens the bottom sheet in day-part mode: clears focus, switches the shared sheet type to
 * DAY_PART, then suspends until show() completes.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

private class HomeScanRequestDayPartTypeAction(
    private val focusManager: FocusManager,
    private val bottomSheetType: MutableState<HomeScanRequestBottomSheetType>,
    private val bottomSheetScaffoldState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        focusManager.clearFocus()
        // The type is set before show() is awaited, so whatever reads this state sees DAY_PART by
        // the time the sheet opens.
        bottomSheetType.value = HomeScanRequestBottomSheetType.DAY_PART
        bottomSheetScaffoldState.show()
    }
}
