package nl.galsato.login_presentation.credentials_forgotten.username

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.login_presentation.R

/**
 * Holds these lambdas as single shared instances, so the same object is reused on every
 * recomposition instead of being rebuilt.
 */
object ComposableSingletonsClientUsernameForgottenScreenKt {

    // Arrow icon shown on the submit button
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_arrow_right),
            stringResource(R.string.credentials_forgotten_username_button)
        )
    }

    // Screen with an empty state and no-op callbacks
    internal val lambda_2: @Composable () -> Unit = {
        ClientUsernameForgottenScreen(ClientUsernameForgottenUiState(), {}, {})
    }
}
