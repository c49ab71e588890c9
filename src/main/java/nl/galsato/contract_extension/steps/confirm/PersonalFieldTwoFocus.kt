/*
 * A focus listener for personal field two. It turns on that field's validation once the field
 * gains focus, and ignores focus loss.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.ui.focus.FocusState

import nl.galsato.contract_extension.steps.form.FieldScope

/**
 * Activates personal field two validation on focus.
 */
private class PersonalFieldTwoFocus(
    private val field: FieldScope<String>
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.hasFocus) {
            field.activateValidation()
        }
    }
}
