package nl.galsato.login_presentation.prospect.current_contract

import androidx.compose.runtime.Composable
import com.vanpra.composematerialdialogs.MaterialDialogButtons

/* Buttons */
internal val CurrentContractContentLambda3: @Composable MaterialDialogButtons.() -> Unit = {
    positiveButton(text = "Ok")
    negativeButton(text = "Annuleren")
}
