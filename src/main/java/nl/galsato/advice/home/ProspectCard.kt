/*
 * Builds a clickable card whose content is a heading, a subtitle and three icon-and-text rows.
 * ProspectCard fills the card's content slot with a Column, and UspRow draws each row. All wording
 * comes from string resources, so the only inputs are the click callback and an optional modifier.
 */
package nl.galsato.advice.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import androidx.compose.foundation.layout.Arrangement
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
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.gunMetal

/**
 * The caller's modifier applies only to the outer card; the inner spacing is fixed.
 */
@Composable
fun ProspectCard(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // Both the card itself and its button trigger the same callback
    GalsatoCard(
        modifier = modifier,
        title = stringResource(id = R.string.prospect_card_button_text),
        onClick = onClicked,
        onButtonClick = onClicked,
    ) {
        // This 16dp padding sits inside the card's content slot, so it spaces the text from the
        // card's edges.
        Column(
          modifier = Modifier.padding(all = 16.dp),
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          Text(text = stringResource(id = R.string.prospect_card_title), color = Color.ash, style = TextStyle.title14)
          Text(
            text = stringResource(id = R.string.prospect_card_subtitle),
            modifier = Modifier.padding(top = 4.dp),
            color = Color.aqua,
            style = TextStyle.title16,
          )
          // The first row gets 16dp top padding to set the group apart from the subtitle, while
          // the later rows use 8dp.
          UspRow(Modifier.padding(top = 16.dp), "\uD83D\uDC4D", stringResource(id = R.string.prospect_card_usp_1))
          UspRow(Modifier.padding(top = 8.dp), "\uD83D\uDCB0", stringResource(id = R.string.prospect_card_usp_2))
          UspRow(Modifier.padding(top = 8.dp), "\uD83C\uDF33", stringResource(id = R.string.prospect_card_usp_3))
        }

    }
}

/**
 * The icon keeps its natural width, and the text takes whatever width remains in the row.
 */
@Composable
internal fun UspRow(
    modifier: Modifier = Modifier,
    icon: String,
    text: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = icon,
            style = TextStyle(
                fontSize = 18.sp,
            )
        )
        // weight(1f) lets long text wrap within the leftover width instead of pushing past the
        // row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = 11.dp),
            text = text,
            style = TextStyle.bodySmallRegular,
            color = Color.gunMetal,
        )
    }
}

/**
 * Uses a no-op callback, so clicks in the preview do nothing.
 */
@Preview
@Composable
fun ProspectCardPreview() {
    ProspectCard(
        onClicked = {}
    )
}
