/*
 * Suspending contract that submits a code and returns a SimpleResponse inside a Result.
 */
package nl.galsato.login_domain.use_case.verification

import nl.galsato.shared.network.models.SimpleResponse

interface SendVerificationCodeFromLetter {

    suspend operator fun invoke(code: String): Result<SimpleResponse>
}
