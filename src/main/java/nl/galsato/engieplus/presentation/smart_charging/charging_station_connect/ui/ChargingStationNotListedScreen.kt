/*
 * Lays out a full-screen column with a heading, an explanation and a back button, padded below the
 * status bar. The only state read is viewState.isRequired, which chooses the explanation text. The
 * only action is popping the navigation back stack.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title24
import nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.ChargingStationConnectViewState

/**
 * Shown from the start screen's "not found" text: explains that the charger cannot be connected
 * and leads back to the start screen.
 */
@Composable
fun ChargingStationNotListedScreen(
    navController: NavHostController,
    viewState: ChargingStationConnectViewState,
) {
    // statusBarsPadding is applied before the 24 dp padding, so the content sits 24 dp inside the
    // area below the status bar.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(24.dp),
    ) {
        Text(
            text = "Staat je laadpaal er niet tussen?",
            style = TextStyle.title24,
            color = Color.snow,
        )
        // When isRequired is true, the text only says the charger is not yet suitable for smart
        // charging. When it is false, it adds that smart charging can also be used without a
        // charger.
        Text(
            text = if (viewState.isRequired) {
                "Je laadpaal is nog niet geschikt voor Slim Laden."
            } else {
                "Je laadpaal is nog niet geschikt. Je kunt Slim Laden ook zonder laadpaal gebruiken."
            },
            modifier = Modifier.padding(top = 16.dp),
            style = TextStyle.bodyLargeRegular,
            color = Color.snow,
        )
        TextButton(
            onClick = { navController.popBackStack() },
            modifier = Modifier.padding(top = 24.dp),
        ) {
            Text(text = "Terug", color = Color.snow)
        }
    }
}
