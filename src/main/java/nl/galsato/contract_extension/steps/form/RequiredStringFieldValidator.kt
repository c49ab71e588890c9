/*
 * Rejects empty or whitespace-only strings, so "  " yields the error message while " a" passes.
 */
package nl.galsato.contract_extension.steps.form

data class RequiredStringFieldValidator(private val errorMessage: String) : FieldValidation<String> {
    override fun errorFor(value: String): String? {
        return if (value.isBlank()) {
            errorMessage
        } else {
            null
        }
    }
}
