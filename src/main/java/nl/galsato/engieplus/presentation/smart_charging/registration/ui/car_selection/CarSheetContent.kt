/*
 * Composable lambda that draws the car selection sheet in a column, using the current sheet view
 * state and a callback that sends a LoadBrands action.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection.sheet.CarSheetViewState

class CarSheetContent(
    private val scope: ColumnScope,
    private val sheetState: ModalBottomSheetState,
    private val onAction: (CarSelectionAction) -> Unit,
    private val sheetViewState: MutableState<CarSheetViewState>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading the MutableState value here makes this composable recompose whenever the sheet
        // view state is replaced.
        val state = sheetViewState.value

        // Keep the same callback instance across recompositions while onAction is unchanged
        val onLoadBrands = remember(onAction) { { onAction.invoke(CarSelectionAction.LoadBrands) } }
        scope.CarSelectionSheet(state, sheetState, onLoadBrands)
    }
}
