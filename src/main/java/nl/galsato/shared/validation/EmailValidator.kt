package nl.galsato.shared.validation

/**
 * Checks an e-mail address with the same pattern the edit screens use: a local part, an "@" and a
 * domain with at least one dot.
 */
object EmailValidator : Validator {
    private val regex =
        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    override fun validate(value: String): Boolean = regex.matches(value)
}
