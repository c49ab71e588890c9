/*
 * A focus listener for the payment input. It turns on the field's validation when the field gains
 * focus, and does nothing when focus is lost.
 */
package nl.galsato.contract_extension.steps.confirm

import androidx.compose.ui.focus.FocusState

import nl.galsato.contract_extension.steps.form.FieldScope

/**
 * Activates validation when payment input is focused.
 */
internal class PaymentFieldFocusValidation(
    private val field: FieldScope<String>
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        if (state.hasFocus) {
            field.activateValidation()
        }
    }
}
