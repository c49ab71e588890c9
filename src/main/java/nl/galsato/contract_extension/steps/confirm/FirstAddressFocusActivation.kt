package nl.galsato.contract_extension.steps.confirm

import androidx.compose.ui.focus.FocusState
import nl.galsato.contract_extension.steps.form.FieldScope

/**
 * Handles the focus activation for the correspondence address first line text field.
 */
internal class FirstAddressFocusActivation(
    private val fieldScope: FieldScope<String>
) : (FocusState) -> Unit {
    /**
     * Validation is turned on only when the field gains focus; losing focus never turns it off.
     */
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) fieldScope.activateValidation()
    }
}
