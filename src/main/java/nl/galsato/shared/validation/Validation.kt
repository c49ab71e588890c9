package nl.galsato.shared.validation

/**
 * hasError is true on failure, the inverse of Validator.validate.
 */
interface Validation {
    /**
     * Function to check whether at least one of the rule within
     * a set of pre-defined rules fail.
     *
     * @return true if at least one of the rules fail. False otherwise.
     */
    fun hasError(): Boolean

    /**
     * Function to reset internal state.
     */
    fun reset()
}
