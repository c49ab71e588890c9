/*
 * Returns the stored message unless the whole string is a dialling prefix followed by digits; null
 * means the number is accepted.
 */
package nl.galsato.contract_extension.steps.form

data class DutchPhoneFieldValidator(
    private val errorMessage: String
) : FieldValidation<String> {
    override fun errorFor(value: String): String? {
        // language=RegExp
        val regex = """(^\+[0-9]{2}|^\+[0-9]{2}\(0\)|^\(\+[0-9]{2}\)\(0\)|^00[0-9]{2}|^0)([0-9]{9}$|[0-9\-\s]{10}$)""".toRegex()
        return if (regex.matches(value)) null else errorMessage
    }
}
