package nl.galsato.shared.validation

class MaxValidator(private val max: Int) : Validator {

    /**
     * @param value that must be a valid number, otherwise it will be assumed as 0
     * @return if a given [value] does not exceed [max]
     */
    override fun validate(value: String): Boolean {
        // Text that does not parse as an Int counts as 0, so "abc" passes any non-negative max.
        val int = value.toIntOrNull() ?: 0
        return int <= max
    }
}
