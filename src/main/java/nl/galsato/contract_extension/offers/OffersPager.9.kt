package nl.galsato.contract_extension.offers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.R

@Composable
internal fun OfferUSP(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Padding comes before size and background, so the gradient circle covers only the 16dp
        // icon and not the 12dp gap after it. The icon takes 28dp of width in all.
        Image(
            modifier = Modifier
                .padding(end = 12.dp)
                .size(16.dp)
                .background(
                    shape = CircleShape,
                    brush = Gradients.gradientAqua
                ),
            painter = painterResource(id = R.drawable.ic_checkmark),
            contentDescription = ""
        )
        // With top alignment, the 16dp icon sits against the first 24sp text line, including when
        // the text wraps.
        Text(
            text = text,
            style = TextStyle(
                fontSize = 14.sp,
                lineHeight = 24.sp,
                fontFamily = ClanProFont.news,
                color = Color.gunMetal
            )
        )
    }
}

/**
 * Footer listing the offer's selling points on a haze background, followed by the
 * choose-this-offer button.
 */
@Composable
fun OfferFooter(
    modifier: Modifier = Modifier,
    usps: List<String>,
    bringIntoViewRequester: BringIntoViewRequester? = null,
    onChooseDealClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.haze)
            .padding(top = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One row per entry, in list order. An empty list shows only the button.
        for (usp in usps) {
            OfferUSP(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                text = usp
            )
        }
        ArrowButton(
            modifier = Modifier
                .padding(top = 6.dp)
                .let {
                    // The requester is attached only when one is given, so a caller can scroll the
                    // button into view. With null, the modifier is left unchanged.
                    if (bringIntoViewRequester != null) it.bringIntoViewRequester(bringIntoViewRequester) else it
                },
            text = "Kies dit aanbod",
            arrowColor = Color.snow,
            onClick = onChooseDealClicked,
            background = Gradients.orangeHorizontal,
        )
    }
}
