/*
 * Renders a card that stacks a caller-supplied image, a centered title and a centered body text
 * inside GalsatoCard, with fixed vertical gradient brushes and a snow background color. The same
 * onClick lambda is handed to GalsatoCard twice, as onButtonClick and as onClick, so both lead to
 * one action. A preview shows the card inside the app theme.
 */
package nl.galsato.engieplus.presentation.smart_charging.vehicle.connect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title16

/**
 * The image lambda runs in the content's ColumnScope, between a 32 dp and a 16 dp spacer.
 * buttonText, not the title parameter, is what GalsatoCard receives as its title.
 */
@Composable
fun SmartChargingCard(
    modifier: Modifier = Modifier,
    image: @Composable ColumnScope.() -> Unit,
    title: String,
    text: String,
    buttonText: String,
    onClick: () -> Unit
) {
    // Both gradients run top to bottom. The two background colors carry 0.24 alpha, so whatever
    // lies beneath shows through them.
    GalsatoCard(
        modifier = modifier,
        title = buttonText,
        onButtonClick = onClick,
        buttonBrush = Brush.verticalGradient(
            listOf(
                Color(0xFF1B2634),
                Color(0xFF0D121A)
            )
        ),
        backgroundBrush = Brush.verticalGradient(
            listOf(
                Color(0xFFA0A6AD).copy(alpha = 0.24f),
                Color(0xFF5D6173).copy(alpha = 0.24f)
            )
        ),
        backgroundColor = Color.snow,
        onClick = onClick,
        content = {
            Spacer(modifier = Modifier.height(32.dp))
            image()
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = title,
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(top = 16.dp),
                color = Color.haze,
                textAlign = TextAlign.Center,
                style = TextStyle.title16
            )

            Text(
                text = text,
                modifier = Modifier
                    .defaultContentConstraints()
                    .padding(top = 16.dp, bottom = 24.dp),
                color = Color.ash,
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )
        }
    )
}

@Preview
@Composable
fun ConnectVehicleCardPreview() {
    GALSATOTheme {
        // Uses the default Modifier and an empty image, so only the spacers, the two texts and the
        // button text are visible.
        SmartChargingCard(
            image = { },
            title = "Connect your vehicle",
            text = "Let's get started",
            buttonText = "Get started",
            onClick = { }
        )
    }
}
