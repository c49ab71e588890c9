package nl.galsato.shared.validation

/**
 * Rule combines these and passes only when every validator returns true. An empty list passes.
 */
interface Validator {
    /**
     * Generic function that checks validity of given [value].
     *
     * @return
     * - true if [value] is valid.
     * - false otherwise.
     */
    fun validate(value: String): Boolean
}
