/*
 * Draws a rounded, raised promo card with a green gradient, a header image, two lines of text and
 * an arrow button. The caller's onClick is wired to both the whole column and the button, so
 * tapping anywhere on the card triggers the same action. The preview renders the card with a no-op
 * handler.
 */
package nl.galsato.engieplus.presentation.smart_charging.teaser

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.engieplus.presentation.R

/**
 * The modifier only reaches the outer Surface, so callers set size and placement while the inner
 * layout stays fixed.
 */
@Composable
fun SmartChargingTeaserCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The Surface supplies the shadow and clips its content to the 12dp rounded shape, so the
    // gradient and ripple drawn by the inner Column stay inside the corners.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp,
    ) {
        // The background comes before clickable, so the ripple is drawn over the gradient. The
        // remembered interaction source persists across recompositions.
        Column(
            modifier = Modifier
                .background(Gradients.greenGradient)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                )
        ) {
            // FillHeight scales the image to the 128dp height and lets the width follow its aspect
            // ratio. TopCenter fixes which part stays visible when the two do not match.
            Image(
                painter = painterResource(id = R.drawable.smart_charging_teaser_header),
                contentDescription = "Slim Laden",
                modifier = Modifier.height(128.dp),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillHeight,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The subtitle uses onPrimary at 80% alpha, so it reads dimmer than the full-strength
            // body text below it.
            Text(
                text = "Speciaal voor elektrische rijders",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.8f),
                style = TextStyle.title14,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Laad je auto op wanneer er veel groene stroom beschikbaar is. En ontvang voor iedere slim geladen kWh een beloning.\nDoe je mee?",
                modifier = Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colors.onPrimary,
                style = TextStyle.title16,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button reuses onClick, so it and the card lead to the same action. The 8% black
            // fill slightly darkens the button against the gradient.
            ArrowButton(
                text = "Ontdek de voordelen van Slim Laden",
                onClick = onClick,
                color = Color.Black.copy(alpha = 0.08f),
                contentColor = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

/**
 * Uses the default modifier and an empty click handler, so the card renders without any caller.
 */
@Preview
@Composable
fun SmartChargingTeaserCardPreview() {
    SmartChargingTeaserCard(
        onClick = {},
    )
}
