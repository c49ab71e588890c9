/*
 * Shows the success screen after a password change, with a fixed Dutch title and message, plus a
 * preview of it in the app theme.
 */
package nl.galsato.service.password.update.presentation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.galsato.compose.result.GALSATOSimpleResultSuccessScreen
import nl.galsato.compose.ui.theme.GALSATOTheme

/**
 * This composable shows the change password succeeded screen.
 * @param onAction define the actions that can be taken.
 */
@Composable
fun ChangePasswordResultScreen(
    onAction: (ChangePasswordUIAction) -> Unit,
) {
    // Its only button sends ChangePasswordUIAction.Cancel through onAction, so leaving the success
    // screen is handled the same way as cancelling.
    GALSATOSimpleResultSuccessScreen(
        modifier = Modifier.fillMaxSize(),
        title = "Het is gelukt!",
        text = "Jouw wachtwoord is gewijzigd. Je kunt direct met het nieuwe wachtwoord inloggen.",
        onButton = { onAction(ChangePasswordUIAction.Cancel) },
    )
}

@Composable
fun ChangePasswordResultPreview() {
    GALSATOTheme {
        // The preview passes a no-op callback, so pressing the button does nothing.
        ChangePasswordResultScreen(
            onAction = {},
        )
    }
}
