/*
 * Renders one page of an offers pager: given a page index, it takes that offer from the shared UI
 * state and draws an OfferPage at the fixed page width, scaled by the pager's scroll position,
 * with bottom padding. The class holds the settings and click callbacks once, so the same instance
 * can be invoked for every page, and each callback is passed through to OfferPage unchanged.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.steps.OffersUIEvent

internal class OffersPagerPage(
    private val state: OffersPagerUIState,
    private val pageWidth: Dp,
    private val pagerState: PagerState,
    private val isMKB: Boolean,
    private val contractExtensionSettings: ContractExtensionSettings,
    private val includeVAT: Boolean,
    private val onPriceDetailsClicked: (Product) -> Unit,
    private val onChooseDealClicked: (Product) -> Unit,
    private val onDetailsShow: (Boolean) -> Unit,
    private val onInfoClicked: () -> Unit,
    private val onOffersUIEvent: (OffersUIEvent) -> Unit
) {

    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        val hasRedelivery = state.hasRedelivery
        // The index is used directly, so page must lie within state.offers; an index outside it
        // throws.
        val product = state.offers[page]
        // Remembered with pagerState and page as keys, so this page keeps the same graphics-layer
        // block across recompositions until either key changes.
        val scaleBlock = remember(pagerState, page) { OffersPagerPageScaleBlock(pagerState, page) }

        OfferPage(
            modifier = Modifier
                .width(width = pageWidth)
                .graphicsLayer(block = scaleBlock)
                .padding(bottom = 32.dp),
            isMKB = isMKB,
            state = state,
            product = product,
            hasRedelivery = hasRedelivery,
            contractExtensionSettings = contractExtensionSettings,
            includeVAT = includeVAT,
            onPriceDetailsClicked = onPriceDetailsClicked,
            onChooseDealClicked = onChooseDealClicked,
            onDetailsShow = onDetailsShow,
            onInfoClicked = onInfoClicked,
            onOffersUIEvent = onOffersUIEvent
        )
    }
}
