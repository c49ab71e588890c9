package nl.galsato.login_domain.use_case.prospect

/**
 * The address of the terms a prospect accepts when registering.
 */
interface GetProspectTermsUrl {
    operator fun invoke(): String
}
