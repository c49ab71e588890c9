/*
 * Sealed set of outcomes from verifying an entered code: failure carrying its domain error,
 * network error, or success.
 */
package nl.galsato.login_presentation.prospect.verification.letter.verify

import nl.galsato.login_domain.model.VerificationCodeError

sealed interface EnterVerificationCodeEvent {

    data class CodeVerifyFailed(val error: VerificationCodeError): EnterVerificationCodeEvent

    data object NetworkError: EnterVerificationCodeEvent

    data object CodeVerifiedSuccessfully: EnterVerificationCodeEvent
}
