/*
 * Holds composable lambdas, each rendering ChargingSessionCardContent once with a fixed
 * ChargingSessionCardUiState and a no-op tap handler. Every state sets isUserCentricModel to true,
 * so the values differ only in the status subtype, its title and body text, and, for one entry,
 * the isLoading flag. The values share no state and need no call order; a caller invokes one
 * inside a composition to draw that card variant.
 */
package nl.galsato.engieplus.presentation.smart_charging.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * Charging status with a power, percentage and range body; fastChargingCardContent reuses this
 * exact body, so the two differ only in status type and title.
 */
internal val chargingCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.Charging(
                title = "Slim aan het opladen...",
                body = AnnotatedString("22 kW · 57% · 163 km")
            ),
        )
    )
}

internal val completedCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.Completed(
                title = "Klaar met opladen",
                body = AnnotatedString("32 kWh · 90% · 382 km")
            ),
        )
    )
}

internal val disconnectedCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.Disconnected(
                title = "Gisteren opgeladen",
                body = AnnotatedString("32 kWh · 90% · 382 km")
            ),
        )
    )
}

/**
 * Matches disconnectedCardContent field for field except isLoading = true, so any difference
 * between the two cards comes from the loading flag alone.
 */
internal val loadingCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = true,
            status = ChargingSessionCardStatus.Disconnected(
                title = "Gisteren opgeladen",
                body = AnnotatedString("32 kWh · 90% · 382 km")
            ),
        )
    )
}

/**
 * Error is the only status here whose body holds a message rather than figures separated by middle
 * dots.
 */
internal val errorCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.Error(
                title = "Er ging iets mis",
                body = AnnotatedString("Status niet beschikbaar")
            ),
        )
    )
}

internal val fastChargingCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.FastCharging(
                title = "Snel aan het opladen...",
                body = AnnotatedString("22 kW · 57% · 163 km")
            ),
        )
    )
}

/**
 * Reuses the Disconnected status with a prompt body instead of session figures, showing that the
 * status type alone does not fix the card's text.
 */
internal val pluginPromptCardContent: @Composable () -> Unit = {
    ChargingSessionCardContent(
        onTap = {  },
        state = ChargingSessionCardUiState(
            isUserCentricModel = true,
            isLoading = false,
            status = ChargingSessionCardStatus.Disconnected(
                title = "Laadsessie",
                body = AnnotatedString("Plug-in om slim te laden")
            ),
        )
    )
}
