/*
 * Holds one form input as a state flow and derives its validity from the validators. isValid
 * combines the activation flag with the current value. When validation is on, it also writes the
 * first error into errorMessage, so that message changes only while isValid is being collected.
 */
package nl.galsato.contract_extension.steps.form

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import org.joda.time.DateTime

data class Field<T>(val initialValue: T, val validators: List<FieldValidation<T>>) {
    /**
     * Stays false until activateValidation is called, which then forces checks even for blank or
     * unset values.
     */
    private val isUnderValidation = MutableStateFlow(false)
    val errorMessage = MutableStateFlow<String?>(null)
    val value = MutableStateFlow(initialValue)

    /**
     * Before activation, a blank String or a null value yields false and leaves errorMessage
     * unchanged, so the form counts as invalid without showing an error.
     */
    val isValid: Flow<Boolean> = combine(isUnderValidation, value) { underValidation, value ->
        if (underValidation || shouldValidateAutomatically(value)) {
            // Show the first failing validator's message, or clear it when all pass
            this.errorMessage.update { validators.firstNotNullOfOrNull { validator -> validator.errorFor(value) } }
            validators.all { validator -> validator.errorFor(value) == null }
        } else false
    }

    fun activateValidation() {
        isUnderValidation.update { true }
    }

    /**
     * Non-blank strings, every Boolean and non-null DateTime values are checked at once; any other
     * value waits for activation.
     */
    private fun shouldValidateAutomatically(value: T) =
        when (value) {
            is String -> !value.isBlank()
            is Boolean -> true
            is DateTime, null -> value != null
            else -> false
        }
}
