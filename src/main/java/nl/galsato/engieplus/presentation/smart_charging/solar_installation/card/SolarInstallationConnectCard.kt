/*
 * Shows a dark, self-contained card that invites the user to charge their electric car with solar
 * energy, and offers a primary action and a dismiss link. An elevated, rounded Surface holds a
 * column with a vertical gradient. The column shows a heading and a title, then an inner
 * translucent panel with a note and an action row. The card keeps no state. Both choices go back
 * to the caller through onConnect and onCancelConnect, so the caller decides whether to hide the
 * card or navigate. A preview renders it inside GALSATOTheme with callbacks that do nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.solar_installation.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOSmallButton
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.buttonDefault
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R

/**
 * The caller's modifier is chained before fillMaxWidth, so the card stretches to the widest width
 * the caller's constraints allow.
 */
@Composable
internal fun SolarInstallationConnectCard(
    modifier: Modifier = Modifier,
    onConnect: () -> Unit,
    onCancelConnect: () -> Unit
) {
    // Surface clips its content to its shape, so the child column's gradient gets rounded corners
    // even though its background call has no shape.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        // The background comes before the padding, so the gradient fills the whole card, including
        // the 16dp inset around the text.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0xFF1B2634),
                            Color(0xFF0D121A)
                        )
                    )
                )
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading uses 80% alpha so it is dimmer than the full-opacity title below it.
            Text(
                text = "Nóg slimmer laden",
                color = Color.snow.copy(alpha = 0.8f),
                style = TextStyle.title14
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Laad je elektrische auto direct op met jouw opgewekte zonne-energie",
                color = Color.snow,
                style = TextStyle.title16
            )
            // The top padding comes before the background and leaves a 16dp gap above the panel.
            // The padding after the background insets the text inside the rounded fill. Both
            // gradient stops use 24% alpha, so the outer gradient shows through.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFA0A6AD).copy(alpha = 0.24f),
                                Color(0xFF5D6173).copy(alpha = 0.24f)
                            )
                        ),
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "Je kunt dit altijd later nog doen via de instellingen van Slim Laden.",
                    color = Color.snow,
                    style = TextStyle.bodySmallRegular
                )
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // painterResource is composable, so it has to be called here inside
                    // composition.
                    val painter: Painter = painterResource(id = R.drawable.ic_arrow_right)
                    val buttonElevation = ButtonDefaults.elevation(
                        defaultElevation = 10.dp
                    )
                    // Tapping this button is the only path to onConnect.
                    GALSATOSmallButton(
                        text = "Instellen",
                        onClickListener = { onConnect() },
                        iconPainter = painter,
                        elevation = buttonElevation
                    )
                    // The button has already been measured, so fillMaxWidth gives this text the
                    // rest of the row. The whole gap is tappable for onCancelConnect, and
                    // TextAlign.End puts the label against the right edge.
                    Text(
                        text = "Misschien later",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = { onCancelConnect() }),
                        color = Color.snow,
                        textAlign = TextAlign.End,
                        style = TextStyle.buttonDefault
                    )
                }
            }
        }
    }
}

/**
 * Renders the card in the theme with no-op callbacks, so tapping in the preview does nothing.
 */
@Preview
@Composable
fun ConnectChargingStationNotRequiredCardPreview() {
    GALSATOTheme {
        SolarInstallationConnectCard(onConnect = {}, onCancelConnect = {})
    }
}
