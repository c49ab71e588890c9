/*
 * Lays out contract-extension offers as a horizontally swipeable row of cards and builds each card
 * from a Product and its Pricing. OffersPager derives page width, spacing and padding from the
 * available width and the offer count, then hands each page to OffersPagerPage. OfferPage stacks
 * OfferHeader, OfferDetails and OfferFooter on an elevated card, with an optional label over the
 * top. OfferDetails shows the monthly and yearly totals and toggles OfferPriceDetails, whose
 * electricity and gas blocks are built from OfferPrice rows. Clicks travel up as callbacks or as
 * OffersUIEvent values, and the expand flag lives in OfferPage and is passed down.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import nl.galsato.compose.TopLabel
import nl.galsato.compose.ui.theme.snow
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.snow88
import nl.galsato.compose.ui.theme.title36Medium
import nl.galsato.contract_extension.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.title16
import nl.galsato.contract_extension.network.model.Pricing
import nl.galsato.contract_extension.steps.Dialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import nl.galsato.compose.GALSATOChapter
import nl.galsato.compose.ui.theme.bodySmallThin
import nl.galsato.compose.ui.theme.emerald
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.contract_extension.network.model.ElectricityPrices
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.peach
import nl.galsato.contract_extension.network.model.GasPrices
import androidx.compose.foundation.Canvas
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.painter.Painter
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.buttonSmall
import nl.galsato.compose.ui.theme.sky
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.ui.theme.haze
import nl.galsato.contract_extension.mapper.withNetReturnTariff

/**
 * Fixed card width used when three or more offers are shown. OffersPager also measures the
 * centring slack against this width.
 */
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
    onPriceDetailsClicked: (product: Product) -> Unit,
    onChooseDealClicked: (product: Product) -> Unit,
    onDetailsShow: (isShown: Boolean) -> Unit,
    onInfoClicked: () -> Unit,
    onOffersUIEvent: (OffersUIEvent) -> Unit
) {
    // With an empty offers list nothing is composed at all, not even the surrounding box, so the
    // caller's modifier is never applied.
    if (state.offers.isNotEmpty()) {
        // Read through delegation, so a change here recomposes this function. The pager state
        // below only uses the value when that state is first created, so a later change does not
        // move the pager by itself.
        val initialPage by state.initialPage

        // Create the state of the pager.
        val pagerState = rememberPagerState(
            initialPage = initialPage,
            initialPageOffsetFraction = 0f
        ) { state.offers.size }

        // Gives access to maxWidth so that page width, spacing and padding follow the space
        // actually available.
        BoxWithConstraints(Modifier.fillMaxSize()) {
            // Space on edges or between pages, to be centered on screen.
            val slack = (maxWidth - minOf(maxWidth, PAGE_WIDTH)) / 2

            // Worked example at maxWidth 360dp: slack = (360 - 293) / 2 = 33.5dp. Two offers give
            // pages of 360 - 33.5 - 16 = 310.5dp, one offer gives 360 - 32 = 328dp, and three or
            // more give 293dp. Below 293dp, minOf clamps the difference, so slack becomes 0 and a
            // two-offer page is maxWidth minus 16dp.
            val pageWidth = when (state.offers.size) {
                // Two pages take up full width minus the trailing slack and 16dp.
                2 -> maxWidth - slack - 16.dp
                // Margin of 16dp on each side.
                1 -> maxWidth - 16.dp.times(2)
                // Three or more use the fixed page width.
                else -> PAGE_WIDTH
            }
            // Only three or more offers get a gap between pages; with one or two offers the
            // content padding alone separates the cards.
            val pageSpacing = when (state.offers.size) {
                2 -> 0.dp
                1 -> 0.dp
                else -> 8.dp
            }

            // Padding mirrors the width choice. Two offers start 16dp from the left and leave the
            // slack on the right. One offer gets 16dp on both sides. Three or more are inset by
            // the slack on each side, so the current 293dp card sits centred. At 360dp that is
            // 16/33.5, 16/16 and 33.5/33.5 dp.
            val contentPaddings = when (state.offers.size) {
                2 -> PaddingValues(start = 16.dp, end = slack)
                1 -> PaddingValues(horizontal = 16.dp)
                else -> PaddingValues(horizontal = slack)
            }

            // The caller's modifier is applied here, to the pager itself, and not to the outer
            // box. Top alignment makes cards of different heights line up at their top edge.
            HorizontalPager(
                state = pagerState,
                modifier.fillMaxSize(),
                contentPadding = contentPaddings,
                pageSpacing = pageSpacing,
                verticalAlignment = Alignment.Top
            ) {
                // OffersPagerPage receives the shared pager inputs and returns the page content.
                // That content is invoked with this pager scope and the index of the page being
                // composed.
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
                )(this, it)
            }
        }
    }
}

/**
 * One offer card: an elevated, rounded surface holding the header, the price details and the
 * footer. When the product supplies attention text, it is drawn as a label over the card's top
 * centre.
 */
@OptIn(ExperimentalFoundationApi::class)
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
    // Expand flag for this card's price breakdown. It is seeded from state.showDetails on first
    // composition and held by rememberSaveable; the toggle lambda below writes to it.
    var showDetails by rememberSaveable { state.showDetails }

    // The top-start box lets the attention label overlay the card instead of pushing it down.
    Box(
        modifier = modifier.wrapContentHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 2dp top padding moves the card down a little, so a label aligned to the box's top
        // centre overlaps the card's upper edge.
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

                // The toggle lambda flips the local flag first and reports the new value
                // afterwards, so onDetailsShow receives the state the card is about to show.
                // Price-detail clicks are bound to this product before they go up.
                OfferDetails(
                    pricing,
                    showDetails,
                    includeVAT,
                    hasRedelivery,
                    contractExtensionSettings,
                    {
                        showDetails = !showDetails
                        onDetailsShow(showDetails)
                    },
                    { onPriceDetailsClicked(product) },
                    onInfoClicked,
                    onOffersUIEvent,
                )

                // A product without selling points still gets the footer with only the choose
                // button, because null falls back to an empty list. No scroll requester is
                // attached from here.
                OfferFooter(
                    usps = product.uniqueSellingPoints ?: emptyList(),
                    bringIntoViewRequester = null,
                    onChooseDealClicked = { onChooseDealClicked(product) }
                )
            }
        }

        val attentionText = product.attentionText

        // The label is drawn only when the product supplies attention text.
        if (attentionText != null) {
            TopLabel(
                Modifier.align(Alignment.TopCenter),
                attentionText
            )
        }
    }
}

/** Shows an offer header with the product's [Product.title] and possibly with the [Product.incentiveText].  */
@Composable
fun OfferHeader(isMKB: Boolean, product: Product) = Box(
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 146.dp)
        .background(Gradients.gradientAqua)
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A missing title renders as an empty line. The title is limited to one line, and a
            // long title is drawn past its bounds instead of being cut with an ellipsis.
            Text(
                text = product.title ?: "",
                modifier = Modifier.padding(top = 34.dp),
                color = Color.snow,
                overflow = TextOverflow.Visible,
                maxLines = 1,
                style = TextStyle.title36Medium
            )
            // The incentive line depends on isMKB and is skipped when incentiveText returns null.
            // Its 140dp end padding keeps the text clear of the 110dp-wide image pinned to the
            // top-end corner.
            product.incentiveText(isMKB)?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(top = 6.dp, bottom = 18.dp, end = 140.dp),
                    color = Color.snow88,
                    style = TextStyle.bodySmallMedium
                )
            }
        }
        // The artwork follows hasIncentive, regardless of whether incentive text was returned for
        // this isMKB value.
        Image(
            painter = painterResource(
                id = if (product.hasIncentive) R.drawable.incentive else R.drawable.no_incentive
            ),
            contentDescription = "",
            modifier = Modifier
                .height(140.dp)
                .width(110.dp)
                .padding(top = 24.dp)
                .align(Alignment.TopEnd)
        )
    }
}

// Monthly and yearly price lines, an optional prepayment info button and a
// toggle that shows or hides the price breakdown.
@Composable
fun OfferDetails(
    pricing: Pricing,
    showDetails: Boolean,
    includeVAT: Boolean,
    hasRedelivery: Boolean,
    contractExtensionSettings: ContractExtensionSettings,
    onDetailsToggle: () -> Unit,
    onPriceDetailsClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onOffersUIEvent: (OffersUIEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Cached per pricing and includeVAT value; this text is rebuilt when either of them
        // changes.
        val pm = remember(pricing, includeVAT) {
            // The amount is appended at 24sp and followed by the fixed suffix at 14sp, giving one
            // line with a large figure and a small unit.
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 24.sp)) {
                    // Uses the proposed monthly total string returned for the current includeVAT
                    // choice.
                    append(pricing.total.monthly.proposed.getValue(includeVAT))
                }
                withStyle(SpanStyle(fontSize = 14.sp)) {
                    append(" per maand")
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Weight 1f gives the price the remaining width and pushes the optional info button to
            // the end of the row.
            Text(
                text = pm,
                style = TextStyle.bodySmallMedium,
                color = Color.night,
                modifier = Modifier.weight(1f),
            )
            // Prepayment text comes from the settings for this pricing. An empty or
            // whitespace-only result hides the info button entirely.
            val priceInfoText = contractExtensionSettings.getPrepaymentInfoText(pricing)
            if (!priceInfoText.isBlank()) {
                val priceInfoTitle = stringResource(R.string.deposit_info_title)
                // The click lambda is remembered with its three inputs as keys, so it stays the
                // same instance across recompositions until the callback, title or text changes. A
                // click emits a Dialog event carrying the resource title and the prepayment text.
                IconButton(
                    onClick = remember(onOffersUIEvent, priceInfoTitle, priceInfoText) {
                        {
                            onOffersUIEvent(
                                Dialog(priceInfoTitle, priceInfoText)
                            )
                        }
                    },
                    content = {
                        Icon(
                            Icons.Default.Info,
                            contentDescription = "Info",
                            tint = Color.night,
                            modifier = Modifier.size(14.dp),
                        )
                    },
                )
            }
        }
        // Like the monthly line, keyed on pricing and includeVAT, so it is rebuilt when either of
        // them changes.
        val yearlyText = remember(pricing, includeVAT) {
            buildAnnotatedString {
                withStyle(SpanStyle(fontSize = 16.sp)) {
                    // Yearly cost uses the same VAT choice as the monthly line, so both figures
                    // stay consistent when includeVAT flips.
                    append(pricing.getYearlyCost(includeVAT))
                }
                withStyle(SpanStyle(fontSize = 12.sp)) {
                    append(" per jaar")
                }
            }
        }
        // The 24dp minimum height keeps this line from shrinking when the text is short.
        Text(
            text = yearlyText,
            modifier =
                Modifier
                    .padding(top = 3.dp)
                    .heightIn(min = 24.dp)
                    .wrapContentHeight(),
            style = TextStyle.title16,
            color = Color.night,
        )

        // Label and arrow swap together: expanded shows the hide label with an up arrow, and
        // collapsed shows the show label with a down arrow.
        val (title, icon) =
            if (showDetails) {
                "Verberg prijsopbouw" to R.drawable.ic_arrow_drop_up_white_24dp
            } else {
                "Toon prijsopbouw" to R.drawable.ic_arrow_drop_down_white_24dp
            }

        // Clicking only calls onDetailsToggle. The label changes once the parent flips showDetails
        // and this function recomposes.
        TooSmallButton(
            Modifier.padding(top = 5.dp),
            title,
            painterResource(icon),
            onDetailsToggle,
        )

        // The breakdown animates in and out with the flag instead of appearing at once.
        AnimatedVisibility(showDetails) {
            OfferPriceDetails(
                Modifier.fillMaxWidth(), pricing, includeVAT, hasRedelivery, onPriceDetailsClicked, onInfoClicked
            )
        }
    }
}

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
        // Each energy block is optional. A pricing without electricity or without gas simply omits
        // that block, and a pricing with both shows electricity first, then gas.
        pricing.electricity?.let { prices ->
            OfferPriceDetailsElectricity(
                prices = prices,
                includeVAT = includeVAT,
                hasRedelivery = hasRedelivery,
                onInfoClicked = onInfoClicked,
            )
        }

        pricing.gas?.let { prices ->
            OfferPriceDetailsGas(
                prices = prices,
                includeVAT = includeVAT,
            )
        }

        // The more-details button is always shown under the breakdown, even when both energy
        // blocks are absent.
        TooSmallButton(
            modifier = Modifier,
            text = "Meer details ",
            onClick = onPriceDetailsClicked,
            icon = painterResource(R.drawable.ic_arrow_right),
        )
    }
}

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

        // Interaction source for the header's ripple, remembered so it survives recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        // The header only reacts to clicks when the info icon is shown
        Row(
            modifier = Modifier
                .padding(bottom = 4.dp)
                .clickable(
                    interactionSource =  interactionSource,
                    indication = ripple(),
                    enabled = hasRedelivery,
                    onClick = onInfoClicked
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            GALSATOChapter(
                modifier = Modifier,
                title = "All-in tarief Stroom",
                color = Color.emerald
            )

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

        Text(
            text = "Stroomtarieven per kWh",
            modifier = Modifier
                .heightIn(min = 24.dp)
                .wrapContentHeight(),
            color = Color.gunMetal,
            style = TextStyle.bodySmallThin
        )

        // Each tariff is read through a null-safe chain. A missing perUnit or delivery makes all
        // three values null and hides their prices.
        val value = prices.perUnit?.delivery?.withSingleTariff
        val valueNormal = prices.perUnit?.delivery?.withNormalTariff
        val valuePeak = prices.perUnit?.delivery?.withPeakTariff

        // The single-tariff price and the two-tariff row are checked independently. A product with
        // all three values shows the single price and then the two-column row.
        if (value != null) {
            OfferPrice(
                modifier = Modifier,
                price = value.getValue(includeVAT)
            )
        }

        // The two-column row needs both tariffs; with only one of them present, neither column is
        // drawn. Both columns use weight 1f, so they split the row width equally.
        if (valueNormal != null && valuePeak != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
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

        // Netted redelivery follows the same rules as delivery: the single value and the
        // two-tariff pair are checked separately. Each case draws its own heading, so the heading
        // appears twice when both are present.
        val nettedValue = prices.perUnit?.nettedRedelivery?.withSingleTariff
        val nettedValueNormal = prices.perUnit?.nettedRedelivery?.withNormalTariff
        val nettedValuePeak = prices.perUnit?.nettedRedelivery?.withPeakTariff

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

        // Fixed monthly delivery cost is shown only when fixedDelivery and its monthly value are
        // both present.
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
        // Gas heading in its own colour. It is drawn even when neither price below exists.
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

            // Gas entries carry 12dp of bottom padding to space them apart, whereas the
            // electricity block puts 12dp above each heading.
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
            OfferPrice(modifier = Modifier.padding(bottom = 12.dp), price = monthly.getValue(includeVAT))
        }
    }
}

/**
 * A price in large text with an optional small caption underneath, used for every figure in the
 * breakdown.
 */
@Composable
fun OfferPrice(modifier: Modifier = Modifier, price: String, label: String? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The 24dp minimum height keeps prices in side-by-side columns at the same height, even
        // for short values.
        Text(
            text = price,
            modifier = Modifier
                .heightIn(min = 24.dp)
                .wrapContentHeight(),
            color = Color.night,
            style = TextStyle.bodyLargeRegular
        )

        // Without a label, only the price line is drawn.
        label?.let {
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

/**
 * Hairline divider: the canvas is 0.5dp tall inside 12dp of vertical padding. Worked example at
 * density 2: 1.dp.toPx() is 2px, so the line runs across the full width at y = 1px with a 1px
 * stroke in PhotonColor.
 */
@Composable
fun PriceDivider() {
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp)
            .height(.5.dp),
        onDraw = {
            val topLeft = Offset(0f, 1.dp.toPx() / 2)
            val topRight = Offset(size.width, 1.dp.toPx() / 2)
            drawLine(PhotonColor, topLeft, topRight, strokeWidth = 1.dp.toPx() / 2)
        }
    )
}

/**
 * Small pill-shaped text-and-icon button. Its touch area is stretched to the Material minimum
 * button height, while the visible pill stays at least 24dp tall.
 */
@Composable
fun TooSmallButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    // The outer clickable catches taps in the enlarged area around the pill. A tap on the pill
    // itself is handled by the inner clickable, which shows the ripple.
    Box(
        modifier = modifier
            .heightIn(min = ButtonDefaults.MinHeight)
            .padding(vertical = 2.dp)
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        // Modifier order matters here. Background paints the pill, and the clip after it confines
        // the following clickable's ripple to the same rounded shape. The horizontal padding comes
        // last, so it lies inside the clickable area. RoundedCornerShape(50) rounds each corner by
        // 50 percent, giving fully round ends.
        Row(
            modifier = Modifier
                .heightIn(min = 24.dp)
                .background(Color.sky, RoundedCornerShape(50))
                .clip(RoundedCornerShape(50))
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = onClick
                )
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text,
                color = Color.aqua,
                style = TextStyle.buttonSmall
            )
            Icon(
                painter = icon, "",
                Modifier.size(16.dp),
                tint = Color.aqua
            )
        }
    }
}

/**
 * One selling-point line: a 16dp checkmark on an aqua gradient circle, a 12dp gap, then the text.
 */
@Composable
internal fun OfferUSP(modifier: Modifier = Modifier, text: String) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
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
        // The inline style sets a 24sp line height, so wrapped selling points keep even line
        // spacing next to the icon.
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
 * Card footer: the selling points on a haze background, followed by the choose button.
 */
@OptIn(ExperimentalFoundationApi::class)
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
        // One row per selling point in list order; an empty list leaves only the button.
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
                    // The requester is attached only when one is supplied, so its owner can scroll
                    // the button into view. With null, the modifier chain is left unchanged.
                    if (bringIntoViewRequester != null) it.bringIntoViewRequester(bringIntoViewRequester) else it
                },
            text = "Kies dit aanbod",
            contentColor = Color.snow,
            onClick = onChooseDealClicked,
            brush = Gradients.orangeHorizontal,
        )
    }
}
