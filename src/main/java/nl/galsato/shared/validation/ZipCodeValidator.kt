package nl.galsato.shared.validation

/**
 * Checks a Dutch zip code: four digits not starting with 0, optional whitespace, two letters.
 */
object ZipCodeValidator : Validator {
    private val regex = Regex("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")

    override fun validate(value: String): Boolean = regex.matches(value)
}
