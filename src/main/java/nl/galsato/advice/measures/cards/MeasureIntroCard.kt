/*
 * Renders a measure as a tappable intro card, and previews it with and without green-tag fields
 * plus a horizontal row of labels. MeasureIntroCard passes the measure's labels to
 * MeasureCardScaffold and places a GalsatoCard inside it. The card shows the trimmed title, an
 * optional subtitle and the main text. Both the card tap and its button tap report the measure's
 * ctaUrl to the caller.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text

import nl.galsato.advice.measures.getMeasureLabels
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeThin
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title24

@Composable
fun MeasureIntroCard(
    modifier: Modifier = Modifier,
    measure: Measure,
    onClick: (url: String) -> Unit,
) {
    MeasureCardScaffold(modifier, measure.getMeasureLabels()) {
        // Positional arguments in order: the trimmed ctaTitle (empty if null), whether to show the
        // CTA button, null, aqua, then snow. Both callbacks send the same URL, and a null ctaUrl
        // becomes an empty string, so callers need no null check.
        GalsatoCard(
            Modifier.fillMaxWidth(),
            measure.ctaTitle?.trim() ?: "",
            measure.showCtaButton(),
            null,
            Color.aqua,
            Color.snow,
            onClick = { onClick(measure.ctaUrl.orEmpty()) },
            onButtonClick = { onClick(measure.ctaUrl.orEmpty()) },
        ) {
            // getMeasureLabels is called again here, so the title's top margin follows the same
            // labels the scaffold got. For example, a non-empty label list gives 28dp, and an
            // empty one gives 16dp.
            val marginTop = if (measure.getMeasureLabels().isNotEmpty()) 28.dp else 16.dp
            Text(
                text = measure.title?.trim() ?: "",
                modifier = Modifier
                    .padding(top = marginTop)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                style = TextStyle.title24
            )
            // The subtitle Text is emitted only when subTitle is non-null. A subtitle that is
            // blank after trimming still emits an empty Text with its 4dp top padding.
            measure.subTitle?.trim()?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    color = Color.aqua,
                    style = TextStyle.title14
                )
            }
            // A padding of 16dp on all sides puts the body text 16dp below the title or subtitle
            // and leaves a 16dp bottom margin.
            Text(
                text = measure.mainText?.trim() ?: "",
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth(),
                style = TextStyle.bodyLargeThin
            )
        }

    }

}

@Preview(showBackground = true)
@Composable
fun IntroCardWithoutLabelsPreview() {
    // Omits the greenTagIcon and greenTagTitle fields that the other preview sets.
    val measure = Measure(
        id = "",
        ctaTitle = "Vrijblijvende offerte aanvragen",
        mainText = "Vervang je spaar-, halogeen-, en gloeilampen en verbruik voor het verlichten van je huis 90% minder energie. Je verdient je investering binnen 1,5 jaar terug!",
        subTitle = "Terugverdiend binnen 1 jaar. Nu met actie: krijg elke 4e lamp gratis!",
        title = "LED verlichting",
        sortOrder = 0,
    )

    MeasureIntroCard(
        measure = measure,
        onClick = { }
    )
}

@Preview(showBackground = true)
@Composable
fun IntroCardWithLabelsPreview() {
    // Sets greenTagIcon and greenTagTitle, the only fields this preview adds over the one without
    // labels.
    val measure = Measure(
        id = "",
        ctaTitle = "Vrijblijvende offerte aanvragen",
        greenTagIcon = "zonnepanelen",
        greenTagTitle = "Bespaar keiharde knaken",
        mainText = "Vervang je spaar-, halogeen-, en gloeilampen en verbruik voor het verlichten van je huis 90% minder energie. Je verdient je investering binnen 1,5 jaar terug!",
        subTitle = "Terugverdiend binnen 1 jaar. Nu met actie: krijg elke 4e lamp gratis!",
        title = "LED verlichting",
        sortOrder = 0,
    )

    MeasureIntroCard(
        measure = measure,
        onClick = { }
    )
}

@Preview(showBackground = true)
@Composable
fun SomeLabels(
    @PreviewParameter(LabelPreviewProvider::class) labels: List<MeasureLabel>,
) {
    // Gives each list from LabelPreviewProvider its own preview. A 16dp spacer item is placed
    // first as the row's leading inset.
    LazyRow() {
        item {
            Spacer(modifier = Modifier.width(16.dp))
        }

        // Adds one lazy item per label, in list order. An empty list renders only the spacer.
        labels.forEach { label ->
            item {
                MeasureLabel(label)
            }
        }
    }
}
