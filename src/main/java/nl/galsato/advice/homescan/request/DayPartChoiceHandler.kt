/*
 * Handles a day-part choice by passing it to the view model and then always closing the bottom
 * sheet.
 */
package nl.galsato.advice.homescan.request

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class DayPartChoiceHandler(
    private val viewModel: HomeScanRequestViewModel,
    private val scope: CoroutineScope,
    private val bottomSheetScaffoldState: ModalBottomSheetState,
) : (String) -> Unit {
    override fun invoke(selectedValue: String) {
        viewModel.updateDayPartChoice(selectedValue)
        // hide() is a suspend call that runs while the sheet animates, so it runs in a launched
        // coroutine rather than inside invoke.
        scope.launch { bottomSheetScaffoldState.hide() }
    }
}
