/*
 * Handles a day choice from a bottom sheet: the value always goes to the view model, but the sheet
 * closes only when the value is exactly "Geen voorkeur".
 */
package nl.galsato.advice.homescan.request

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class DayChoiceHandler(
    private val viewModel: HomeScanRequestViewModel,
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.updateDayChoice(selectedValue)
        // Any other value leaves the sheet open.
        if (selectedValue == "Geen voorkeur") {
            scope.launch { bottomSheetScaffoldState.hide() }
        }
    }
}
