/*
 * Checks a postcode shape: four digits, optional spaces, two letters.
 */
package nl.galsato.contract_extension.steps.form

data class ZipCodeFieldValidator(private val errorMessage: String) : FieldValidation<String> {
    override fun errorFor(value: String): String? {
        // The first digit must be 1-9 and letters may be either case, so "1234 ab" and "1234AB"
        // pass while "0123AB" fails.
        val regex =  """^([1-9]\d{3})\s*([A-Za-z]{2})${'$'}""".toRegex()

        return if (regex.matches(value)) {
            null
        } else {
            errorMessage
        }
    }
}
