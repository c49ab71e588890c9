/*
 * Handles a tap on a bottom-sheet item by passing the item to the sheet view state's selector and
 * then closing the sheet.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSheetViewState

private class CarSheetItemClick(
    private val sheetViewState: CarSheetViewState,
    private val item: Any,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        sheetViewState.selector(item)
        // hide() suspends, so it is launched in the given scope. The selector has already run
        // synchronously before the sheet starts closing.
        scope.launch { sheetState.hide() }
    }
}
