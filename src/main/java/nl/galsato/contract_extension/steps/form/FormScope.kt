/*
 * The receiver for form content: the form, its overall validity, and a composable that builds one
 * field and hands its scope to the content.
 */
package nl.galsato.contract_extension.steps.form

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface FormScope {
    val formIsValid: Flow<Boolean>
    val form: Form

    @Composable
    fun <Type> Field(
        value: Type,
        validations: List<FieldValidation<Type>> = listOf(),
        content: @Composable FieldScope<Type>.() -> Unit,
    )
}
