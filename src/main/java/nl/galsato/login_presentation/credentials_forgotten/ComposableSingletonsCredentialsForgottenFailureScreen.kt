package nl.galsato.login_presentation.credentials_forgotten

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.login_presentation.R

/**
 * Single object holding the screen's composable lambdas as vals, so each is built once and the
 * same instance is reused on every recomposition.
 */
@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$CredentialsForgottenFailureScreenKt` {
    // Trailing arrow icon of the failure screen button
    val lambda_1: @Composable () -> Unit =
        {
            Icon(
                painterResource(R.drawable.ic_arrow_right),
                stringResource(R.string.credentials_forgotten_failure_button),
            )
        }

    // Preview content with a no-op click handler
    val lambda_2: @Composable () -> Unit =
        {
            CredentialsForgottenFailureScreen(
                {},
            )
        }
}
