package nl.galsato.login_presentation.credentials_forgotten

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.login_presentation.R

/**
 * Each val here is created once and shared across recompositions. The arrow icon takes the
 * button's label as its content description, so screen readers announce that label.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$CredentialsForgottenSuccessScreenKt` {
    // Trailing arrow icon of the success screen button
    val lambda_1: @Composable () -> Unit =
        {
            Icon(
                painterResource(R.drawable.ic_arrow_right),
                stringResource(R.string.credentials_forgotten_success_button),
            )
        }

    // Preview content with placeholder texts and a no-op click handler
    val lambda_2: @Composable () -> Unit =
        {
            CredentialsForgottenSuccessScreen(
                "title",
                "description",
                { },
            )
        }
}
