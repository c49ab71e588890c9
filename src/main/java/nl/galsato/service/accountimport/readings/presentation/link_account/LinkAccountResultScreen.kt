/*
 * Renders the final page of the account-link flow, full size and padded clear of the system bars,
 * choosing the success or failure variant from isSuccess alone.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import nl.galsato.compose.result.GALSATOSimpleResultFailureScreen
import nl.galsato.compose.result.GALSATOSimpleResultSuccessScreen

@Composable
internal fun LinkAccountResultScreen(
    isSuccess: Boolean,
    onAction: (LinkAccountUIAction) -> Unit,
) {
    if (isSuccess) {
        GALSATOSimpleResultSuccessScreen(
            Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            "Het is gelukt!",
            "Je oude data is toegevoegd aan je account.",
        ) {
            onAction(LinkAccountUIAction.Finish)
        }
    } else {
        // Its button sends Finish too, the same action as on success, so the caller cannot tell
        // the two outcomes apart from the action.
        GALSATOSimpleResultFailureScreen(
            Modifier
                .fillMaxSize()
                .systemBarsPadding(),
            "Fout opgetreden",
            "Er is een fout opgetreden. Probeer het later opnieuw.",
            onButton = {
                onAction(LinkAccountUIAction.Finish)
            },
        )
    }
}
