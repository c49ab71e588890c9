/*
 * Draws a rounded, elevated card for an outage notice. It picks an icon, a background gradient and
 * a text colour from the appearance, then lays out a row: the icon on a faint gradient tile, a
 * title with an optional subtitle, and a trailing arrow in the same colour. The whole card is
 * clickable only when a click handler is given. The previews show the default Warning card and a
 * themed frame.
 */
package nl.galsato.outages.presentation.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.extensions.textPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.outages.presentation.R

@Composable
fun OutageCard(
    modifier: Modifier = Modifier,
    text: String,
    subtitle: String? = null,
    appearance: OutageCardAppearance = Warning,
    onClick: (() -> Unit)? = null
) {
    // The when is used as an expression, so it must cover every OutageCardAppearance; a new
    // appearance needs its own branch here.
    val (icon, gradient, textColor) = when (appearance) {
        Info ->
            Triple(
                painterResource(R.drawable.ic_warning_aqua_tiny),
                Gradients.gradientAqua,
                MaterialTheme.colors.primary
            )
        // verticalGradient runs from the first colour at the top to the last at the bottom, so the
        // tile fades from dark red to light red.
        Warning ->
            Triple(
                painterResource(R.drawable.ic_warning_blood_orange_tiny),
                Brush.verticalGradient(
                    listOf(
                        colorResource(nl.galsato.shared.R.color.gradient_red_dark),
                        colorResource(nl.galsato.shared.R.color.gradient_red_light)
                    )
                ),
                colorResource(nl.galsato.shared.R.color.danger)
            )
    }

    Surface(
        modifier = modifier.wrapContentHeight(),
        shape = RoundedCornerShape(12.dp),
        elevation = 4.dp
    ) {
        // remember keeps one interaction source across recompositions, so an ongoing press ripple
        // is not reset when the card recomposes.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple()

        // The snow background sits on the clickable Box inside the Surface. This lets the ripple
        // draw over it within the 12dp rounded shape. With a null onClick the click is disabled,
        // and the empty lambda only fills the required parameter.
        Box(
            modifier = Modifier
                .background(Color.snow)
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = onClick != null,
                    onClick = onClick ?: {
                    }
                )
        ) {
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .height(IntrinsicSize.Min)
            ) {
                Image(
                    painter = icon,
                    modifier = Modifier
                        .background(gradient, RoundedCornerShape(4.dp), alpha = 0.12f)
                        .padding(10.dp)
                        .fillMaxHeight()
                        .heightIn(min = 20.dp)
                        .align(Alignment.CenterVertically),
                    contentDescription = "Let op!"
                )

                // weight(1f) gives the text all the width left after both icons, which keeps the
                // arrow pinned to the end edge.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp, end = 8.dp, top = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = text,
                        style = TextStyle.title16,
                        color = textColor
                    )
                    // A null subtitle adds no second Text, so the centred column holds only the
                    // title.
                    if (subtitle != null) {
                        Text(
                            modifier = Modifier.textPadding(4f),
                            text = subtitle,
                            style = TextStyle.bodySmallThin,
                            color = MaterialTheme.colors.onSecondaryBackground
                        )
                    }
                }

                // The arrow is tinted with the appearance's text colour, so it matches the title.
                Image(
                    painter = painterResource(nl.galsato.shared.R.drawable.ic_arrow_right),
                    contentDescription = "Let op!",
                    colorFilter = ColorFilter.tint(textColor),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Preview
@Composable
fun Preview() {
    // Uses the default Warning appearance with no subtitle. The no-op onClick keeps the card
    // enabled, so the preview shows it in its clickable state.
    OutageCard(
        text = "Klantenservice tijdelijk niet beschikbaar",
        onClick = {}
    )
}

@Preview
@Composable
fun InfoPreview() {
    GALSATOTheme {
    }
}
