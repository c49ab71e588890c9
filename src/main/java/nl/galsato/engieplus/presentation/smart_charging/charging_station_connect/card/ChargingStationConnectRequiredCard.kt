/*
 * Draws a card asking the user to link a charging station, with a circular plug icon above two
 * centred Dutch text lines. The one onClick callback is handed to GalsatoCard as both its card
 * click and its button click, so either tap runs the same action. The preview composable wraps the
 * card in GALSATOTheme.
 */
package nl.galsato.engieplus.presentation.smart_charging.charging_station_connect.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R

/**
 * The caller's modifier is applied only to the outer GalsatoCard; each child builds its own
 * modifier from a fresh Modifier.
 */
@Composable
fun ChargingStationConnectRequiredCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Both brushes are two-stop vertical gradients: the card's grey stops are drawn at 24% alpha,
    // while the button's dark stops are opaque.
    GalsatoCard(
        modifier = modifier,
        title = "Laadpaal koppelen",
        backgroundBrush = Brush.verticalGradient(
            colors = listOf(
                Color(0xFFA0A6AD).copy(alpha = 0.24f),
                Color(0xFF5D6173).copy(alpha = 0.24f)
            )
        ),
        contentColor = Color.snow,
        buttonBrush = Brush.verticalGradient(
            colors = listOf(
                Color(0xFF1B2634),
                Color(0xFF0D121A)
            )
        ),
        // The card and its title react to the same click
        onButtonClick = onClick,
        onClick = onClick
    ) {
        Spacer(modifier = Modifier.height(32.dp))

        // Modifier order matters here: size fixes a 96dp box, and background fills that whole box
        // with the circle. The padding comes after, so it shrinks only the drawable to 48dp high
        // (96 − 24 − 24), leaving a gradient ring around it.
        Image(
            modifier = Modifier
                .size(96.dp)
                .align(Alignment.CenterHorizontally)
                .background(
                    brush = Gradients.bloodOrangeLight,
                    shape = CircleShape
                )
                .padding(top = 24.dp, bottom = 24.dp),
            painter = painterResource(id = R.drawable.ic_charging_plug_blood_orange_gradient),
            contentDescription = "Laadpaal koppelen"
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The 16dp spacer above plus this 16dp top padding give 32dp between the icon and the
        // heading.
        Text(
            modifier = Modifier
                .defaultContentConstraints()
                .padding(top = 16.dp),
            text = "Geen laadpaal gekoppeld",
            textAlign = TextAlign.Center,
            color = Color.haze,
            style = TextStyle.title16
        )

        // Uses the same width constraints and centring as the heading, so both lines wrap within
        // one column.
        Text(
            modifier = Modifier
                .defaultContentConstraints()
                .padding(top = 16.dp, bottom = 24.dp),
            text = "Om gebruik te kunnen maken van Slim Laden moet je nog je laadpaal koppelen aan de app.",
            textAlign = TextAlign.Center,
            color = Color.ash,
            style = TextStyle.bodyLargeRegular
        )
    }
}

/**
 * Renders the card inside GALSATOTheme with a click handler that does nothing.
 */
@Composable
fun ChargingStationConnectRequiredCardPreview() {
    GALSATOTheme {
        ChargingStationConnectRequiredCard(
            onClick = {}
        )
    }
}
