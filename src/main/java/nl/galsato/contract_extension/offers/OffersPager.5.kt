package nl.galsato.contract_extension.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import nl.galsato.contract_extension.R
import nl.galsato.contract_extension.network.model.Pricing

@Composable
fun OfferPriceDetails(
    modifier: Modifier = Modifier,
    pricing: Pricing,
    includeVAT: Boolean,
    hasRedelivery: Boolean,
    onPriceDetailsClicked: () -> Unit,
    onInfoClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Drawn only when electricity prices exist; this is the only section that gets
        // hasRedelivery and the info callback.
        pricing.electricity?.let { prices ->
            OfferPriceDetailsElectricity(
                prices = prices,
                includeVAT = includeVAT,
                hasRedelivery = hasRedelivery,
                onInfoClicked = onInfoClicked,
            )
        }

        // Drawn only when gas prices exist, below electricity; with neither present, only the
        // button remains.
        pricing.gas?.let { prices ->
            OfferPriceDetailsGas(
                prices = prices,
                includeVAT = includeVAT,
            )
        }

        // Always shown, whichever price sections appear.
        TooSmallButton(
            modifier = Modifier,
            text = "Meer details ",
            onClick = onPriceDetailsClicked,
            icon = painterResource(R.drawable.ic_arrow_right),
        )
    }
}
