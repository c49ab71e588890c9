/*
 * Yields the error message when the value is false and null when true; null means valid.
 */
package nl.galsato.contract_extension.steps.form

data class IsCheckedFieldValidator(private val errorMessage: String) : FieldValidation<Boolean> {
    override fun errorFor(value: Boolean): String? {
        return if (value) {
            null
        } else {
            errorMessage
        }
    }
}
