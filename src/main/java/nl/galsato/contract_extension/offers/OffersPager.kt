package nl.galsato.contract_extension.offers

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.steps.OffersUIEvent

val PAGE_WIDTH: Dp = 293.dp

/**
 * Displays a list of [offers] with labels and actions for each available option.
 * Displays no items if [offers] is empty.
 * Consumers should make sure to pass non-empty list of [offers] to ensure visual representation.
 *
 */
@Composable
fun OffersPager(
    modifier: Modifier = Modifier,
    isMKB: Boolean,
    includeVAT: Boolean,
    state: OffersPagerUIState = OffersPagerUIState(offers = listOf()),
    contractExtensionSettings: ContractExtensionSettings,
    onPriceDetailsClicked: (product: Product?) -> Unit,
    onChooseDealClicked: (product: Product) -> Unit,
    onDetailsShow: (isShown: Boolean) -> Unit,
    onInfoClicked: () -> Unit,
    onOffersUIEvent: (OffersUIEvent) -> Unit
) {
    // Pager state is created only for a non-empty list, so an empty list composes nothing.
    if (state.offers.isNotEmpty()) {
        // rememberPagerState reads this only when first created, so later changes to initialPage
        // do not move the pager.
        val initialPage by state.initialPage

        // Create the state of the pager.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            initialPageOffsetFraction = 0f
        ) { state.offers.size }

        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Space on edges or between pages, to be centered on screen.
            val slack = (maxWidth - minOf(maxWidth, PAGE_WIDTH)) / 2

            // In every branch, this equals the width left between the content paddings. With 360dp
            // and two offers that is 360 - 33.5 - 16 = 310.5dp.
            val pageWidth = when (state.offers.size) {
                // Two pages take up full width minus the trailing slack and 16dp.
                2 -> maxWidth - slack - 16.dp
                // Margin of 16dp on each side.
                1 -> maxWidth - 16.dp.times(2)
                // Three or more use the fixed page width.
                else -> PAGE_WIDTH
            }
            // Only three or more offers get spacing between pages.
            val pageSpacing = when (state.offers.size) {
                2 -> 0.dp
                1 -> 0.dp
                else -> 8.dp
            }

            // For three or more offers, the symmetric slack keeps each 293dp page centered.
            val contentPaddings = when (state.offers.size) {
                2 -> PaddingValues(start = 16.dp, end = slack)
                1 -> PaddingValues(horizontal = 16.dp)
                else -> PaddingValues(horizontal = slack)
            }

            HorizontalPager(
                state = pagerState,
                modifier.fillMaxSize(),
                contentPadding = contentPaddings,
                pageSpacing = pageSpacing,
                verticalAlignment = Alignment.Top
            ) {
                OffersPagerPage(
                    state,
                    pageWidth,
                    pagerState,
                    isMKB,
                    contractExtensionSettings,
                    includeVAT,
                    onPriceDetailsClicked,
                    onChooseDealClicked,
                    onDetailsShow,
                    onInfoClicked,
                    onOffersUIEvent
                )
            }
        }
    }
}
