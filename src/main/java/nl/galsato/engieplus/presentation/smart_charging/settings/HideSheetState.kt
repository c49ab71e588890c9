package nl.galsato.engieplus.presentation.smart_charging.settings

import androidx.compose.material.ModalBottomSheetState

// Closes the bottom sheet when edit mode ends.
internal suspend fun hideSheetState(sheetState: ModalBottomSheetState) {
    // This suspends until the sheet is hidden, so it must be called from a coroutine.
    sheetState.hide()
}
