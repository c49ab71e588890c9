package nl.galsato.shared.validation

/**
 * Simple validator that check whether a value is empty, or not.
 */
object RequiredValidator : Validator {
    /**
     * Only the empty string fails, so whitespace such as " " passes.
     */
    override fun validate(value: String): Boolean = value.isNotEmpty()
}
