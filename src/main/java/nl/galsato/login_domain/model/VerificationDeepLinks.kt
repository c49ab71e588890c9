package nl.galsato.login_domain.model

/**
 * Deep links of the iDIN identity verification flow.
 */
object VerificationDeepLinks {

    /** Deep link for a failed iDIN verification. */
    const val IDIN_FAILURE = "galsato://idin/failure"

    /** Deep link for a successful iDIN verification. */
    const val IDIN_SUCCESS = "galsato://idin/success"
}
