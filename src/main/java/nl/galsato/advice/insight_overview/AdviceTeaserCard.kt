/*
 * Draws a tappable card that invites the user to view energy-saving advice, plus a themed preview
 * of it. A rounded, elevated Surface holds a gradient Column with an image, two text lines and an
 * arrow button. The caller's single onClick callback is passed to both the whole column and the
 * button, so either tap runs the same action.
 */
package nl.galsato.advice.insight_overview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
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

import nl.galsato.advice.R
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

/**
 * The modifier is applied only to the outer Surface, so callers can size and place the card
 * without changing its inner layout.
 */
@Composable
internal fun AdviceTeaserCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Material Surface clips its content to the given shape, so the gradient, image and ripple all
    // keep the 12dp rounded corners.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        elevation = 10.dp
    ) {
        // Background comes before clickable, so the ripple draws over the gradient; remember keeps
        // the same interaction source across recompositions.
        Column(
            modifier = Modifier
                .background(Gradients.greenGradient)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = onClick,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Crop fills the full width at a fixed 128dp height, and TopCenter keeps the top of
            // the drawable visible when its height is cut.
            Image(
                painterResource(R.drawable.ic_advice_teaser), "Advies",
                modifier = Modifier
                    .height(128.dp)
                    .fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.Crop,
            )
            Spacer(Modifier.height(16.dp))
            // The small heading uses onPrimary at 80% alpha so it reads as secondary to the larger
            // line below.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Alvast besparen?",
                style = TextStyle.title14,
                color = MaterialTheme.colors.onPrimary.copy(alpha = 0.8f)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Bekijk onze adviezen om te besparen op je energieverbruik!",
                style = TextStyle.title16,
                color = MaterialTheme.colors.onPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The button receives the same onClick as the column, so both lead to one action; its
            // 8% black background slightly darkens the gradient behind it.
            ArrowButton(
                text = "Ga naar advies",
                onClick = onClick,
                color = Color.Black.copy(alpha = 0.08f),
                contentColor = MaterialTheme.colors.onPrimary,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AdviceTeaserCardPreview() {
    GALSATOTheme {
        // The empty trailing lambda fills onClick, so taps do nothing in the preview.
        AdviceTeaserCard {
        }
    }
}
