package nl.galsato.contract_extension.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.peach
import nl.galsato.contract_extension.network.model.GasPrices

/**
 * Each row is drawn only when its price is non-null, with the per-unit price always placed above
 * the monthly fixed cost.
 */
@Composable
fun OfferPriceDetailsGas(
    modifier: Modifier = Modifier,
    prices: GasPrices,
    includeVAT: Boolean,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header is always drawn, so when neither price is present only the header remains.
        GALSATOChapter(Modifier.padding(bottom = 4.dp), "All-in tarief Gas", Color.peach)

        // Add price per unit
        prices.perUnit?.let { perUnit ->
            Text(
                text = "Gastarief per m3",
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallThin
            )

            // The includeVAT flag is passed to getValue and its String result is shown unchanged,
            // so no formatting happens here.
            OfferPrice(modifier = Modifier.padding(bottom = 12.dp), price = perUnit.getValue(includeVAT))
        }

        // Add monthly cost if present
        prices.fixedDelivery?.monthly?.let { monthly ->
            Text(
                text = "Vaste leveringskosten per maand",
                modifier = Modifier
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallThin
            )
            // This needs both fixedDelivery and its monthly value; if either is null, the whole
            // row, label included, is left out.
            OfferPrice(modifier = Modifier.padding(bottom = 12.dp), price = monthly.getValue(includeVAT))
        }
    }
}

@Composable
fun OfferPrice(modifier: Modifier = Modifier, price: String, subTitle: String? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The price line is at least 24dp tall even for short text, and wrapContentHeight lets
        // longer text grow past that.
        Text(
            text = price,
            modifier = Modifier
                .heightIn(min = 24.dp)
                .wrapContentHeight(),
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )

        // Without a subTitle, only the price line is drawn.
        subTitle?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .heightIn(min = 16.dp)
                    .wrapContentHeight(),
                color = Color.ash,
                fontSize = 12.sp,
                fontFamily = ClanProFont.news
            )
        }
    }
}
