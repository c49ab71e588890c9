package nl.galsato.advice.measures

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

@Composable
fun ProspectTeaserCard(
    modifier: Modifier = Modifier,
    onClicked: () -> Unit,
) {
    // Tapping the card and tapping its leading picture both call onClicked, so both lead to the
    // same action.
    GalsatoCard(
        modifier = modifier,
        onClickText = stringResource(R.string.prospect_card_button_text),
        whenClicked = onClicked,
        whenLeadingPictureClicked = onClicked,
    ) {
    }
}

@Composable
internal fun UspRow(
    modifier: Modifier = Modifier,
    icon: String,
    text: String,
) {
    // Top alignment keeps the icon beside the first line when the text wraps onto several lines.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = icon,
            style = TextStyle(fontSize = 18.sp)
        )
        // The weight gives the text all remaining width so it wraps there, and the icon keeps its
        // natural size.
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

@Preview
@Composable
fun ProspectCardPreview() {
    ProspectTeaserCard(
        onClicked = {},
    )
}
