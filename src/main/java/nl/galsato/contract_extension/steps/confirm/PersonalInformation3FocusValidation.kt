/*
 * When the bound field gains focus, this handler calls activateValidation on its FieldScope;
 * losing focus leaves validation untouched.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.ui.focus.FocusState

import nl.galsato.contract_extension.steps.form.FieldScope

internal class PersonalInformation3FocusValidation(private val scope: FieldScope<String>) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        if (focusState.hasFocus) {
            scope.activateValidation()
        }
    }
}
