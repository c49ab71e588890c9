package nl.galsato.service.change_address.presentation.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.snow
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal object ComposableSingletonsChangeAddressStartScreen {
    val lambda1: @Composable () -> Unit = @Composable {
        // The empty content description gives this arrow no spoken label for accessibility
        // services.
        Icon(
            painterResource(R.drawable.ic_arrow_right),
            "",
            tint = Color.Companion.snow,
        )
    }

    /**
     * Start content with default state; onAction ignores every action.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        ChangeAddressStartScreenContent(
            uiState = ChangeAddressUIState(),
            onAction = {},
        )
    }
}
