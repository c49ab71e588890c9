package nl.galsato.shared.validation

/**
 * Checks a Dutch phone number: a leading 0, 00 plus a country code, or +country code (optionally
 * with "(0)"), followed by nine digits, or ten digits, dashes and spaces.
 */
object DutchPhoneNumberValidator : Validator {
    private val regex =
        Regex("(^\\+[0-9]{2}|^\\+[0-9]{2}\\(0\\)|^\\(\\+[0-9]{2}\\)\\(0\\)|^00[0-9]{2}|^0)([0-9]{9}\$|[0-9\\-\\s]{10}\$)")

    override fun validate(value: String): Boolean = regex.matches(value)
}
