/*
 * Renders a measure's unique selling points as a tappable card with a call-to-action title, an
 * optional button, a heading and one row per selling point. Every tap, on the card or on its
 * button, sends the measure's call-to-action URL to the caller.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import nl.galsato.advice.UniqueSellingPoint
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16

@Composable
fun MeasureUSPCard(
    modifier: Modifier = Modifier,
    measure: Measure,
    onClick: (url: String) -> Unit
) {
    MeasureCardScaffold(modifier = modifier) {
        // Card and button taps share one handler, and a null URL is sent as an empty string, so
        // the caller must treat an empty value as no link.
        GalsatoCard(
            modifier = Modifier.fillMaxWidth(),
            title = measure.uspCtaTitle?.trim() ?: "",
            showButton = measure.showUSPsButton(),
            onButtonClick = { onClick(measure.uspCtaUrl.orEmpty()) },
            onClick = { onClick(measure.uspCtaUrl.orEmpty()) }
        ) {
            // The two padding modifiers stack, which gives 16dp on top, 10dp below and 16dp on
            // each side.
            Text(
                text = measure.uspTitle ?: "",
                style = TextStyle.title16,
                color = Color.night,
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 10.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
            )
            // A null list draws no rows, and each entry is trimmed before it is shown.
            measure.uspList?.forEach { usp ->
                UniqueSellingPoint(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 6.dp)
                        .fillMaxWidth(),
                    text = usp.trim()
                )
            }
            // Keeps a 10dp gap below the last selling point.
            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

@Preview
@Composable
fun USPCardPreview() {
    // Builds a sample measure with three selling points and no call-to-action URL, so any tap here
    // sends an empty string.
    MeasureUSPCard(
        measure = Measure(
            "",
            uspList = listOf(
                "Zeer lange levensduur",
                "90% minder energieverbruik dan een gloeilamp",
                "Binnen 1 jaar terugverdiend"
            ),
            uspTitle = "Meer voordelen van zonnepanelen",
            sortOrder = 0
        ),
        onClick = { }
    )
}
