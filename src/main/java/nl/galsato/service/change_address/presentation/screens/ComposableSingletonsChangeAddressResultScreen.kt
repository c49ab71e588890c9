/*
 * Keeps two ready-made composable lambdas that render ChangeAddressResultScreenContent with a
 * click handler that does nothing.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal object ComposableSingletonsChangeAddressResultScreen {
    /**
     * Passes a state with isUpdated set to true.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        ChangeAddressResultScreenContent(
            uiState = ChangeAddressUIState(isUpdated = true),
            onCtaClicked = {},
        )
    }

    /**
     * Passes a default-constructed state, for comparison with the updated case above.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        ChangeAddressResultScreenContent(
            uiState = ChangeAddressUIState(),
            onCtaClicked = {},
        )
    }
}
