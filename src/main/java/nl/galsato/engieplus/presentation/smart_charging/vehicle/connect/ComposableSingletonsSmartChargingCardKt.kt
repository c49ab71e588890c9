/*
 * Builds a "connection lost" smart-charging card from two composable lambdas. lambda_1 draws a
 * 96dp car icon on a circular gradient, padded 24dp top and bottom inside the circle. lambda_2
 * passes lambda_1 as the image slot of SmartChargingCard, together with a Dutch title, body text
 * and button label.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.engieplus.presentation.R

/**
 * Both members are mutable properties on one shared object, so any caller can replace them for
 * every later use.
 */
object ComposableSingletonsSmartChargingCardKt {

    // Car icon on a circular gradient background, shown in the disconnected card
    var lambda_1: @Composable ColumnScope.() -> Unit = {
        Image(
            painterResource(R.drawable.ic_car_blood_orange_gradient),
            "Verbinding verbroken",
            Modifier.size(96.dp)
                .align(Alignment.CenterHorizontally)
                .background(Gradients.bloodOrangeLight, CircleShape)
                .padding(top = 24.dp, bottom = 24.dp)
        )
    }

    /**
     * Reads lambda_1 each time it runs, so reassigning lambda_1 changes the icon this card shows.
     */
    var lambda_2: @Composable () -> Unit = {
        SmartChargingCard(
            image = lambda_1,
            title = "Verbinding verbroken",
            text = "Je elektrische auto is niet meer verbonden met de app. Herstel de verbinding om weer gebruik te kunnen maken van Slim Laden.",
            buttonText = "Verbinding herstellen",
            onClick = {}
        )
    }
}
