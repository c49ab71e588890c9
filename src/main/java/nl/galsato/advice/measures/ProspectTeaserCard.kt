/*
 * Shows a clickable teaser card built from Compose text elements. ProspectTeaserCard passes a
 * shared content lambda to GalsatoCard, and that lambda lays out a padded column of title,
 * subtitle and two UspRow lines. UspRow places an emoji icon beside a wrapping text. The same
 * onClicked callback reaches the card and its button, and the preview renders everything with a
 * no-op callback.
 */
package nl.galsato.advice.measures

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16

// Card body: title, subtitle and two USP rows.
private val prospectTeaserCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title has no top padding because the column's 16dp padding already separates it from
        // the card edge.
        Text(
            text = stringResource(R.string.prospect_card_title),
            style = TextStyle.title14,
            color = Color.ash,
        )

        // The subtitle sits 4dp under the title and uses the larger title16 style, so it reads as
        // the headline.
        Text(
            text = stringResource(R.string.prospect_card_subtitle),
            modifier = Modifier.padding(top = 4.dp),
            style = TextStyle.title16,
            color = Color.aqua,
        )

        // The first benefit row sits 16dp below the subtitle, which sets the rows apart from the
        // heading block.
        UspRow(modifier = Modifier.padding(top = 16.dp), "👍", "Ontvang advies afgestemd op jouw woonsituatie en interesses")

        // Only 8dp separates this row from the previous one, so the two benefit rows read as one
        // group.
        UspRow(modifier = Modifier.padding(top = 8.dp), "🌳", "Bespaar samen met Stroomwijk het milieu en je energierekening")
    }
}

@Composable
fun ProspectTeaserCard(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // Tapping the card and tapping its button both call onClicked, so both lead to the same action.
    GalsatoCard(
        modifier = modifier,
        title = stringResource(R.string.prospect_card_button_text),
        onClick = onClicked,
        onButtonClick = onClicked,
        content = prospectTeaserCardContent,
    )
}

@Composable
internal fun UspRow(
    modifier: Modifier = Modifier,
    icon: String,
    text: String,
) {
    // Top alignment keeps the icon level with the first line of text when that text wraps onto
    // several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = icon,
            style = TextStyle(fontSize = 18.sp)
        )
        // weight(1f) gives the text all the width the icon leaves, so long text wraps inside the
        // row instead of running past its edge.
        Text(
            text = text,
            color = Color.gunMetal,
            style = TextStyle.bodySmallRegular,
            modifier = Modifier
                .weight(1f)
                .padding(start = 11.dp),
        )
    }

}

/**
 * Renders the card with the default modifier and a click handler that does nothing.
 */
@Preview
@Composable
fun ProspectCardPreview() {
    ProspectTeaserCard(
        onClicked = {},
    )
}
