/*
 * Turns an optional error string into a VerificationCodeError value by exact, case-sensitive
 * matching.
 */
package nl.galsato.login_domain.mapper

import nl.galsato.login_domain.model.VerificationCodeError

/**
 * A null string or any unlisted text, including different casing, falls through to UnknownError.
 */
fun getVerificationCodeError(errorString: String?): VerificationCodeError =
    when (errorString) {
        "AlreadyVerified" -> VerificationCodeError.AlreadyVerified
        "AttemptFailedVerification" -> VerificationCodeError.AttemptFailedVerification
        "MaxAttemptsVerificationCode" -> VerificationCodeError.MaxAttemptsVerificationCode
        else -> VerificationCodeError.UnknownError
    }
