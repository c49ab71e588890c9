package nl.galsato.login_presentation.prospect.verification.letter.request

import androidx.compose.runtime.Composable

/**
 * Each property holds one shared composable lambda instead of building a new one.
 */
object ComposableSingletonsRequestVerificationLetterScreenKt {
    internal val lambda_1: @Composable () -> Unit = requestVerificationLetterIcon

    internal val lambda_2: @Composable () -> Unit = requestVerificationLetterPreviewContent
}
