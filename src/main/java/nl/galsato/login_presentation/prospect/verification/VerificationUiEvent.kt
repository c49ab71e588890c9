/*
 * Sealed set of verification-screen actions, so a when over them is exhaustive; payloads carry the
 * chosen bank, type or authentication Uri.
 */
package nl.galsato.login_presentation.prospect.verification

import android.net.Uri
import nl.galsato.login_domain.model.AvailableBank

sealed interface VerificationUiEvent {
    object OnStartVerificationProcess : VerificationUiEvent
    object OnBack : VerificationUiEvent
    data class OnSelectBank(val selectedBank: AvailableBank) : VerificationUiEvent
    data class OnVerify(val verificationType: VerificationType) : VerificationUiEvent
    data class OnOpenBankWebsite(val authenticationUrl: Uri) : VerificationUiEvent
}
