package nl.galsato.contract_extension.offers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import nl.galsato.compose.TopLabel
import nl.galsato.compose.ui.theme.snow
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.steps.OffersUIEvent

@Composable
fun OfferPage(
    modifier: Modifier = Modifier,
    isMKB: Boolean,
    state: OffersPagerUIState,
    product: Product,
    hasRedelivery: Boolean,
    contractExtensionSettings: ContractExtensionSettings,
    includeVAT: Boolean,
    onPriceDetailsClicked: (Product) -> Unit,
    onChooseDealClicked: (Product) -> Unit,
    onDetailsShow: (Boolean) -> Unit,
    onInfoClicked: () -> Unit,
    onOffersUIEvent: (OffersUIEvent) -> Unit,
) {
    // The initialiser runs only on first composition, so later changes to state do not reset it.
    // rememberSaveable keeps the value across activity recreation.
    var showDetails by rememberSaveable { state.showDetails }

    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 2.dp top padding moves the card below the Box's top edge, so the label aligned
        // TopCenter overlaps its upper border.
        Surface(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(12.dp),
            color = Color.snow,
            elevation = 10.dp
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                OfferHeader(isMKB, product)

                val pricing = product.pricing

                OfferDetails(
                    pricing,
                    showDetails,
                    includeVAT,
                    hasRedelivery,
                    contractExtensionSettings,
                    {
                        // Flip first, so the callback receives the new visibility rather than the
                        // old one.
                        showDetails = !showDetails
                        onDetailsShow(showDetails)
                    },
                    { onPriceDetailsClicked(product) },
                    onInfoClicked,
                    onOffersUIEvent,
                )

                OfferFooter(
                    usps = product.uniqueSellingPoints ?: emptyList(),
                    requester = null,
                    onChooseDealClicked = { onChooseDealClicked(product) }
                )
            }
        }

        // Drawn after the Surface so it sits on top of the card. With no attention text, no label
        // is shown.
        val attentionText = product.attentionText

        if (attentionText != null) {
            TopLabel(
                Modifier.align(Alignment.TopCenter),
                attentionText
            )
        }
    }
}
