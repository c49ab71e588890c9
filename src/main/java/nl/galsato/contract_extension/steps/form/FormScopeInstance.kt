/*
 * Implements the form scope in Compose. Each Field call remembers a Field across recompositions,
 * registers it with the form once, and runs the content against that field's scope.
 */
package nl.galsato.contract_extension.steps.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow

class FormScopeInstance(override val form: Form) : FormScope {
    /**
     * This is a getter, so every read builds a new combined flow over the fields registered so
     * far.
     */
    override val formIsValid: Flow<Boolean>
        get() = form.isValid()

    @Composable
    override fun <Type> Field(
        value: Type,
        validations: List<FieldValidation<Type>>,
        content: @Composable FieldScope<Type>.() -> Unit,
    ) {
        // A new validations list instance creates a new Field and drops the entered value.
        val field = remember(validations) { Field(value, validations) }
        // Keyed on the field, so a replacement Field is registered too, while recompositions of
        // the same field skip registration.
        val hasRegisteredField = remember(field) { mutableStateOf(false) }
        if (!hasRegisteredField.value) {
            form.registerField(field)
            hasRegisteredField.value = true
        }
        content(FieldScopeInstance(field))
    }
}
