package nl.galsato.login_domain.use_case.validation

/**
 * Returns true if the provided string is an email address in the right format.
 */
interface ValidateEmailAddress {
    /**
     * Implementations define the accepted format; callers get only a yes/no answer.
     */
    operator fun invoke(email: String): Boolean
}
