package nl.galsato.login_presentation.credentials_forgotten.password

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl.galsato.login_presentation.R

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsPasswordForgottenScreen {
    /**
     * Arrow icon labelled with the button text, so screen readers announce the action rather than
     * the arrow.
     */
    @Suppress("unused")
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.credentials_forgotten_password_button)
        )
    }

    @Suppress("unused")
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        PasswordForgottenScreen(
            PasswordForgottenUiState(),
            {},
            {}
        )
    }
}
