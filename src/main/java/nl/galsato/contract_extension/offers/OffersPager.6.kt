package nl.galsato.contract_extension.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.ElectricityPrices

/**
 * Electricity price details block, which lays out the all-in, netted redelivery
 * and fixed delivery prices.
 */
@Composable
fun OfferPriceDetailsElectricity(
    modifier: Modifier = Modifier,
    prices: ElectricityPrices,
    hasRedelivery: Boolean,
    includeVAT: Boolean,
    onInfoClicked: () -> Unit
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Remembered so the same interaction source survives recomposition and the ripple state is
        // not reset on every redraw.
        val interactionSource = remember { MutableInteractionSource() }
        // The header only reacts to clicks when the info icon is shown
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .clickable(
                    interactionSource =  interactionSource,
                    indication = rememberRipple(),
                    enabled = hasRedelivery,
                    onClick = onInfoClicked
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            GALSATOChapter(
                modifier = Modifier,
                text = "All-in tarief Stroom",
                color = Color.emerald
            )

            // The icon is the only visible cue that the header is tappable, so it is shown under
            // the same hasRedelivery flag that enables the click.
            if (hasRedelivery) {
                Icon(
                    painter = painterResource(R.drawable.ic_question_24),
                    contentDescription = "Stroomtarieven info",
                    modifier = Modifier
                        .padding(start = 8.dp, bottom = 2.dp)
                        .size(24.dp),
                    tint = Color.emerald
                )
            }
        }

        // The header and this subtitle always render, even when no per-unit price is present below
        // them.
        Text(
            text = "Stroomtarieven per kWh",
            modifier = Modifier
                .heightIn(min = 24.dp)
                .wrapContentHeight(),
            color = Color.gunMetal,
            style = TextStyle.bodySmallThin
        )

        // Each safe-call chain yields null when any link is missing, and its block is then skipped
        // rather than showing an empty price.
        val value = prices.perUnit?.delivery?.withSingleTariff
        val valueNormal = prices.perUnit?.delivery?.withNormalTariff
        val valuePeak = prices.perUnit?.delivery?.withPeakTariff

        // The single-tariff and split-tariff blocks are independent; when both sets of values are
        // present, both are rendered.
        if (value != null) {
            OfferPrice(
                modifier = Modifier,
                price = value.getValue(includeVAT)
            )
        }

        // The split row needs both values; if only one of the two is present, neither is shown.
        if (valueNormal != null && valuePeak != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Equal weights give each price half of the row width.
                OfferPrice(
                    modifier = Modifier.weight(1f),
                    price = valuePeak.getValue(includeVAT),
                    label = "Normaal"
                )
                OfferPrice(
                    modifier = Modifier.weight(1f),
                    price = valueNormal.getValue(includeVAT),
                    label = "Dal"
                )
            }
        }

        val nettedValue = prices.perUnit?.nettedRedelivery?.withSingleTariff
        val nettedValueNormal = prices.perUnit?.nettedRedelivery?.withNormalTariff
        val nettedValuePeak = prices.perUnit?.nettedRedelivery?.withPeakTariff

        // Each netted block carries its own caption, so when single and split netted values are
        // both present the caption appears twice.
        if (nettedValue != null) {
            Text(
                text = "Teruglevergoeding na salderen",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallThin
            )

            OfferPrice(
                modifier = Modifier,
                price = nettedValue.getValue(includeVAT)
            )
        }

        // As with delivery, both netted values must be non-null for this row to appear.
        if (nettedValueNormal != null && nettedValuePeak != null) {
            Text(
                text = "Teruglevergoeding na salderen",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallThin
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                OfferPrice(
                    modifier = Modifier.weight(1f),
                    price = nettedValuePeak.getValue(includeVAT),
                    label = "Normaal"
                )
                OfferPrice(
                    modifier = Modifier.weight(1f),
                    price = nettedValueNormal.getValue(includeVAT),
                    label = "Dal"
                )
            }
        }

        // The monthly fixed cost comes from fixedDelivery rather than perUnit, and uses the same
        // includeVAT flag as the per-kWh prices.
        val monthly = prices.fixedDelivery?.monthly

        if (monthly != null) {
            Text(
                text = "Vaste leveringskosten per maand",
                modifier = Modifier
                    .padding(top = 12.dp)
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
                color = Color.gunMetal,
                style = TextStyle.bodySmallThin
            )
            OfferPrice(
                modifier = Modifier,
                price = monthly.getValue(includeVAT)
            )
        }
    }
}
