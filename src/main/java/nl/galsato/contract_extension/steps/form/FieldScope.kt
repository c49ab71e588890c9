package nl.galsato.contract_extension.steps.form

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Gives field content the editable value, the current error text and a switch that turns
 * validation on.
 */
interface FieldScope<T> {
    val value: MutableStateFlow<T>
    val validationError: MutableStateFlow<String?>
    fun activateValidation()
}
