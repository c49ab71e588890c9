package nl.galsato.login_presentation.landing.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

// Hides the credentials-forgotten bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal fun credentialsForgottenSheetHideSecond(sheetState: ModalBottomSheetState): suspend CoroutineScope.() -> Unit =
    { sheetState.hide() }
