/*
 * Draws a tappable extension prompt: a gradient card holding two lines of text, with a 120 dp
 * illustration over its top end corner that changes with whether an incentive applies. The three
 * preview functions call ExtensionTrigger with fixed arguments, one per variant, and share no
 * state.
 */
package nl.galsato.contract_extension.trigger.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.dark8
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow80
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.R

/**
 * Default strings come from resources, and the card's title parameter receives buttonText, not
 * title; title and text fill the two lines inside the card. The single onClick callback is passed
 * to both of the card's click parameters, so either click reaches the same handler.
 */
@Composable
fun ExtensionTrigger(
    modifier: Modifier = Modifier,
    hasIncentive: Boolean,
    title: String = stringResource(R.string.extension_trigger_text),
    text: String = stringResource(R.string.extension_trigger_button),
    buttonText: String = stringResource(R.string.extension_trigger_title),
    onClick: () -> Unit,
) {
    // The illustration is laid over the top end corner of the card
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .widthIn(max = dimensionResource(R.dimen.constraintWidthMax)),
    ) {
        // The 12 dp top padding moves only the card down, while the image stays at the Box's top,
        // so the illustration sticks out 12 dp above the card's edge.
        GalsatoCard(
            modifier = Modifier.padding(top = 12.dp),
            title = buttonText,
            borderColor = Color.dark8,
            contentColor = Color.snow,
            backgroundBrush = Gradients.gradientAqua,
            onClick = onClick,
            onButtonClick = onClick,
        ) {
            Column(
                modifier = Modifier.heightIn(min = 100.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // End padding of 124 dp is the 120 dp illustration width plus a 4 dp gap, which
                // keeps both lines of text out from under the image.
                Text(
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 124.dp),
                    text = title,
                    color = Color.snow80,
                    style = TextStyle.title14,
                )
                Text(
                    modifier = Modifier.padding(
                        start = 16.dp, top = 4.dp, end = 124.dp, bottom = 16.dp
                    ),
                    text = text,
                    color = Color.snow,
                    style = TextStyle.title16,
                )
            }
        }

        // Declared after the card, so it is drawn on top of the card inside the Box; the when
        // covers both Boolean values, so a drawable is always chosen.
        Image(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .size(120.dp),
            painter = painterResource(
                when (hasIncentive) {
                    true -> R.drawable.incentive
                    false -> R.drawable.no_incentive
                },
            ),
            contentDescription = stringResource(R.string.content_desc_illustration),
        )
    }
}

@Composable
fun IncentivePreview() {
    ExtensionTrigger(hasIncentive = true, onClick = {})
}

@Composable
fun NoIncentivePreview() {
    ExtensionTrigger(hasIncentive = false, onClick = {})
}

/**
 * Overrides title and text with fixed copy, while buttonText still falls back to its resource
 * default.
 */
@Composable
fun ProspectPreview() {
    ExtensionTrigger(
        hasIncentive = true,
        title = "Word ook klant bij GALSATO!",
        text = "Goed nieuws! We denken dat je flink kunt besparen als je overstapt naar GALSATO!",
        onClick = {},
    )
}
