package nl.galsato.login_presentation.landing.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Selects the given sheet, hides the keyboard and shows the bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal fun openLoginSheet(
    textInput: TextInputService?,
    scope: CoroutineScope,
    sheet: MutableState<LoginSheet>,
    sheetState: ModalBottomSheetState
): (LoginSheet) -> Unit = { loginSheet ->
                sheet.value = loginSheet
                textInput?.hideSoftwareKeyboard()
                scope.launch { sheetState.show() }
            }
