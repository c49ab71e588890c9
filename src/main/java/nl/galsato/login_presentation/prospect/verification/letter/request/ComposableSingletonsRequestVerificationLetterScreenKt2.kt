package nl.galsato.login_presentation.prospect.verification.letter.request

import androidx.compose.runtime.Composable

// Screen content with a default state and no-op callbacks
internal val requestVerificationLetterPreviewContent: @Composable () -> Unit = {
    RequestVerificationViaLetterScreenContent(RequestVerificationLettingViewState(), {}, {})
}
