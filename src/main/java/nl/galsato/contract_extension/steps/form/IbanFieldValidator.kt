/*
 * Reports the given error message for a string that IbanValidator rejects, and null when it
 * accepts it.
 */
package nl.galsato.contract_extension.steps.form

import nl.galsato.shared.validation.IbanValidator

data class IbanFieldValidator(private val errorMessage: String) : FieldValidation<String> {
    override fun errorFor(value: String): String? {
        if (IbanValidator.validate(value)) {
            return null
        }

        return errorMessage
    }
}
