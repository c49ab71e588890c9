/*
 * Returns null when the whole string matches the platform email pattern, and the stored message
 * otherwise.
 */
package nl.galsato.contract_extension.steps.form

import androidx.core.util.PatternsCompat

data class EmailFieldValidator(
    private val errorMessage: String,
) : FieldValidation<String> {
    override fun errorFor(value: String): String? {
        // matches requires the entire value to fit the pattern, not just a substring.
        return if (PatternsCompat.EMAIL_ADDRESS.toRegex().matches(value))
            null
        else
            errorMessage
    }
}
