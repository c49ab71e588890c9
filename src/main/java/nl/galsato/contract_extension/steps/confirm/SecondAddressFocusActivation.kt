package nl.galsato.contract_extension.steps.confirm

import androidx.compose.ui.focus.FocusState
import nl.galsato.contract_extension.steps.form.FieldScope

/** Handles the focus activation for the correspondence address second line text field. */
internal class SecondAddressFocusActivation(private val fieldScope: FieldScope<String>) :
    (FocusState) -> Unit {
    /**
     * Gaining focus turns validation on; a focus loss leaves it unchanged here.
     */
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) fieldScope.activateValidation()
    }
}
