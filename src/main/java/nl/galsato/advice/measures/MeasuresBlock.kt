/*
 * Renders a titled horizontal block of measure cards whose content follows the state of a request
 * for a list of Measure items. MeasuresBlock picks one branch per state: loading shows a header
 * with one skeleton card, success hands the list to MeasuresBlockSuccessContent, and error or idle
 * draw nothing. The success path shows a header whose optional pill button reports the full list
 * size, then either a scrolling carousel or an empty-state card. The carousel draws at most
 * maxItems MeasureCard items and appends a "+N" card for the rest, and both that card and the
 * header pill call the same view-all callback. The preview functions feed fixed sample data
 * through this same path.
 */
package nl.galsato.advice.measures

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.advice.R
import nl.galsato.advice.measures.persistance.entities.Measure
import nl.galsato.advice.measures.status.IMeasureStatusRepo
import nl.galsato.advice.measures.status.MockMeasuresStatusRepo
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.extensions.horizontalFadingEdgeForTablet
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.eco
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.lightGrey
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.sky
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.shared.RequestState

/**
 * Stateless entry point: every value and callback comes from the caller, and measureStatusRepo is
 * passed unchanged down to each MeasureCard. showAllButtonAfter and maxItems are independent
 * thresholds, so the header pill and the trailing "+N" card can appear separately; with 6
 * measures, maxItems 4 and showAllButtonAfter 3, both appear.
 */
@Composable
fun MeasuresBlock(
    modifier: Modifier = Modifier,
    title: String,
    moreMeasuresTitle: String,
    emptyTitleText: String,
    measuresState: RequestState<List<Measure>>,
    itemWidth: Dp,
    maxItems: Int,
    showAllButtonAfter: Int,
    canShowGreenLabel: Boolean,
    isProspect: Boolean,
    measureStatusRepo: IMeasureStatusRepo,
    onMeasureClicked: (Measure) -> Unit,
    onViewAllMeasuresClicked: () -> Unit,
    onChangeProfileClicked: () -> Unit
) {
    // Error and Idle emit nothing, so in those states the block takes no space and shows no
    // message.
    when (measuresState) {
        is RequestState.Error, RequestState.Idle -> {}
        RequestState.Loading -> MeasuresBlockLoadingContent(
            modifier = modifier,
            title = title,
            itemWidth = itemWidth
        )
        is RequestState.Success -> {
            // When isProspect is true, an empty list hides the whole block, header included.
            // Otherwise an empty list still reaches the success content, which shows the empty
            // card with its change-profile action.
            if (measuresState.data.isNotEmpty() || !isProspect) {
                MeasuresBlockSuccessContent(
                    modifier = modifier,
                    title = title,
                    moreMeasuresTitle = moreMeasuresTitle,
                    emptyTitleText = emptyTitleText,
                    itemWidth = itemWidth,
                    maxItems = maxItems,
                    showAllButtonAfter = showAllButtonAfter,
                    canShowGreenLabel = canShowGreenLabel,
                    measures = measuresState.data,
                    measureStatusRepo = measureStatusRepo,
                    onViewAllMeasuresClicked = onViewAllMeasuresClicked,
                    onMeasureClicked = onMeasureClicked,
                    onChangeProfileClicked = onChangeProfileClicked
                )
            }

        }
        else -> {}
    }
}

/**
 * Skeleton for the Loading state. The header gets the real title but a count of 0 and
 * showAllButton false, so its pill and no-op callback are never used. A single MeasureLoadingCard
 * of itemWidth stands in for the carousel.
 */
@Composable
private fun MeasuresBlockLoadingContent(
    modifier: Modifier = Modifier,
    title: String,
    itemWidth: Dp
) {
    // The fading-edge modifier takes the same 16dp and white arguments as in the success content,
    // so both states share the same outer frame.
    Column(
        modifier = modifier.horizontalFadingEdgeForTablet(16.dp, Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MeasuresHeader(title, 0, false, {}, Modifier.padding(horizontal = 16.dp))
        // Uses the carousel row's top 18dp and bottom 32dp spacing and its first card's 16dp start
        // inset, so the placeholder sits where the first real card will be drawn.
        MeasureLoadingCard(Modifier
            .padding(start = 16.dp, top = 18.dp, bottom = 32.dp)
            .width(itemWidth))
    }
}

/**
 * Placeholder card built as a stack of GlimmerEffect blocks with fixed heights and spacers. It
 * uses the same snow-coloured, 12dp-rounded, 10dp-elevated surface as MeasuresMoreCard. Its width
 * comes from the caller's modifier, because every block fills the width except the last, which is
 * fixed at 210dp.
 */
@Composable
fun MeasureLoadingCard(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        elevation = 10.dp,
        content = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Image
                GlimmerEffect(Modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp).fillMaxWidth().height(120.dp))
                Spacer(Modifier.height(18.dp))
                // Title
                GlimmerEffect(Modifier.padding(horizontal = 8.dp).fillMaxWidth().height(18.dp))
                Spacer(Modifier.height(8.dp))
                // Description
                GlimmerEffect(Modifier.padding(horizontal = 8.dp).fillMaxWidth().height(14.dp))
                Spacer(Modifier.height(24.dp))
                // Reward
                GlimmerEffect(Modifier.padding(horizontal = 8.dp).fillMaxWidth().height(14.dp))
                Spacer(Modifier.height(8.dp))
                // Reward line
                GlimmerEffect(Modifier.padding(horizontal = 8.dp).fillMaxWidth().height(2.dp))
                Spacer(Modifier.height(24.dp))
                // View button
                GlimmerEffect(Modifier.padding(horizontal = 8.dp).width(210.dp).height(32.dp))
            }
        }
    )
}

/**
 * Called only for a non-empty list or a non-prospect (see MeasuresBlock). It passes
 * onViewAllMeasuresClicked to both the header pill and the carousel's trailing card, so both open
 * the same destination.
 */
@Composable
private fun MeasuresBlockSuccessContent(
    modifier: Modifier = Modifier,
    title: String,
    moreMeasuresTitle: String,
    emptyTitleText: String,
    itemWidth: Dp,
    maxItems: Int,
    showAllButtonAfter: Int,
    canShowGreenLabel: Boolean,
    measures: List<Measure>,
    measureStatusRepo: IMeasureStatusRepo,
    onViewAllMeasuresClicked: () -> Unit,
    onMeasureClicked: (Measure) -> Unit,
    onChangeProfileClicked: () -> Unit,
) {
    Column(
        modifier = modifier.horizontalFadingEdgeForTablet(16.dp, Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is the full list size, not the remainder after maxItems. With six measures the
        // header pill shows 6, while with maxItems 4 the carousel's "+N" card shows 2.
        val nrOfMoreItems = measures.size
        // The comparison is strictly greater: with showAllButtonAfter 3, three measures show no
        // pill and four measures do.
        val showAllButton = measures.size > showAllButtonAfter
        MeasuresHeader(title, nrOfMoreItems, showAllButton, onViewAllMeasuresClicked, Modifier.padding(horizontal = 16.dp))
        if (measures.isNotEmpty()) {
            MeasuresCarousel(
                measures = measures,
                measureStatusRepo = measureStatusRepo,
                moreMeasuresTitle = moreMeasuresTitle,
                itemWidth = itemWidth,
                maxItems = maxItems,
                canShowGreenLabel = canShowGreenLabel,
                onMeasureClicked = onMeasureClicked,
                onMoreMeasuresClicked = onViewAllMeasuresClicked
            )
        } else {
            // An empty list gets this card, whose button calls onChangeProfileClicked rather than
            // the view-all callback; the header above it still renders, with no pill because a
            // size of 0 never exceeds a non-negative threshold.
            MeasuresEmptyCard(emptyTitleText, onChangeProfileClicked)
        }
    }
}

/**
 * Horizontally scrolling row whose scroll position is kept by rememberScrollState across
 * recompositions.
 */
@Composable
private fun MeasuresCarousel(
    measures: List<Measure>,
    measureStatusRepo: IMeasureStatusRepo,
    moreMeasuresTitle: String,
    itemWidth: Dp,
    maxItems: Int,
    canShowGreenLabel: Boolean,
    onMeasureClicked: (Measure) -> Unit,
    onMoreMeasuresClicked: () -> Unit
) {
    // height(IntrinsicSize.Min) sizes the row to the tallest child's minimum intrinsic height.
    // Each child's fillMaxHeight then stretches it to that height, so cards with shorter text line
    // up with the tallest one.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(top = 18.dp, bottom = 32.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // take caps the list without failing when maxItems exceeds the size. A maxItems of 0
        // leaves every measure to the "+N" card, and a negative value makes take throw.
        val displayedMeasures = measures.take(maxItems)
        // Worked example: 6 measures with maxItems 4 give 4 displayed cards and nrOfMoreItems 2,
        // while 3 measures give 3 cards and 0, so no "+N" card is drawn.
        val nrOfMoreItems = measures.size - displayedMeasures.size

        // The leading card gets a 16dp start inset by comparing each item with the first displayed
        // one using equality. Every card gets 8dp at the end as the gap to its neighbour.
        displayedMeasures.forEach { measure ->
            MeasureCard(
                modifier = Modifier
                    .padding(
                        start = if (displayedMeasures.first() == measure) 16.dp else 0.dp,
                        end = 8.dp
                    )
                    .width(itemWidth)
                    .fillMaxHeight(),
                measure = measure,
                measureStatusRepo = measureStatusRepo,
                onClicked = { onMeasureClicked(measure) },
                canShowGreenLabel = canShowGreenLabel,
            )
        }
        // The trailing card closes the row with a 16dp end inset. When it is absent, the last
        // measure card keeps only its 8dp end padding.
        if (nrOfMoreItems > 0) {
            MeasuresMoreCard(nrOfMoreItems, moreMeasuresTitle, onMoreMeasuresClicked, Modifier
                .padding(end = 16.dp)
                .fillMaxHeight()
                .width(itemWidth))
        }
    }
}

/**
 * The title takes all spare width through weight(1f), which pushes the optional pill to the end of
 * the row.
 */
@Composable
private fun MeasuresHeader(
    title: String,
    nrOfMoreItems: Int,
    showAllButton: Boolean,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = Color.ash,
            style = TextStyle.title14
        )
        if (showAllButton) {
            Surface(
                shape = RoundedCornerShape(100.dp),
                color = Color.sky,
            ) {
                // The interaction source is remembered, so the ripple keeps its state across
                // recompositions instead of starting over with a new source.
                Row(
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(),
                        onClick = onButtonClicked
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count is inserted into the string resource with String.format, which
                    // formats using the default locale.
                    Text(
                        text = String.format(stringResource(R.string.measures_more_button), nrOfMoreItems),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        color = Color.aqua,
                        style = TextStyle.bodySmallMedium
                    )
                    Image(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .size(16.dp),
                        colorFilter = ColorFilter.tint(Color.aqua)
                    )
                }
            }
        }
    }
}

/**
 * Trailing card that stands for the measures not shown. The caller supplies its width and
 * fillMaxHeight through modifier, so it matches the height of the measure cards beside it.
 */
@Composable
private fun MeasuresMoreCard(
    numberOfItems: Int,
    moreMeasuresTitle: String,
    onClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = Color.snow,
        elevation = 10.dp
    ) {
        // The clickable sits on the column inside the Surface, so the ripple is clipped to the
        // surface's rounded shape.
        Column(
            modifier = Modifier.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(),
                onClick = onClicked
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A 120dp grey box with rounded top corners shows the count, for example "+2" for two
            // hidden measures.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                    .background(
                        color = Color.lightGrey,
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
                    .fillMaxWidth()
                    .height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "+${numberOfItems}",
                    style = TextStyle(
                        color = Color.ash,
                        fontSize = 48.sp,
                        fontFamily = ClanProFont.medium
                    )
                )
            }
            // weight(1f) makes this row fill the height left under the box. When the card is
            // stretched to the row height, the arrow, aligned to Alignment.Bottom, therefore sits
            // at the bottom of the card.
            Row(
                modifier = Modifier
                    .padding(top = 18.dp, bottom = 14.dp)
                    .weight(1f)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = moreMeasuresTitle,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .weight(1f),
                    color = Color.night,
                    style = TextStyle.title16
                )
                Image(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .align(Alignment.Bottom),
                    colorFilter = ColorFilter.tint(Color.aqua)
                )
            }
        }
    }
}

/**
 * Empty state wrapped in GalsatoCard. The card's button label comes from a string resource, and
 * its click goes to onButtonClicked, which MeasuresBlockSuccessContent wires to the change-profile
 * callback.
 */
@Composable
fun MeasuresEmptyCard(title: String, onButtonClicked: () -> Unit) {
    // The two padding calls add up to 16dp top, 32dp bottom (like the carousel row) and 16dp on
    // each side. The background is a fixed colour at 12 percent alpha.
    GalsatoCard(
        modifier = Modifier
            .padding(top = 16.dp, bottom = 32.dp)
            .padding(horizontal = 16.dp),
        title = stringResource(R.string.measures_empty_card_button),
        contentColor = Color.eco,
        backgroundColor = Color(0xFF72C497).copy(0.12f),
        onButtonClick = onButtonClicked,
        content = {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = Color.night,
                    textAlign = TextAlign.Center,
                    style = TextStyle.title16
                )
                Text(
                    text = stringResource(R.string.measures_empty_card_description),
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.gunMetal,
                    textAlign = TextAlign.Center,
                    style = TextStyle.bodyLargeRegular
                )
            }
        }
    )
}

/**
 * Preview with one measure, which stays below both thresholds: 1 is not above showAllButtonAfter
 * 3, and 1 does not exceed maxItems 4. It shows one card with no pill and no "+N" card.
 */
@Preview(
    showBackground = true
)
@Composable
fun MeasuresBlockPreview() {
    MeasuresBlock(
        modifier = Modifier.padding(top = 16.dp),
        title = "Kleine maatregelen",
        moreMeasuresTitle = "We hebben nog meer tips voor je",
        emptyTitleText = "We hebben geen kleine maatregelen meer voor je",
        itemWidth = 160.dp,
        maxItems = 4,
        showAllButtonAfter = 3,
        canShowGreenLabel = true,
        measuresState = RequestState.Success(
            listOf(
                Measure(
                    id = "",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 0
                )
            )
        ),
        isProspect = false,
        measureStatusRepo = MockMeasuresStatusRepo,
        onMeasureClicked = {},
        onViewAllMeasuresClicked = {},
        onChangeProfileClicked = {}
    )
}

/**
 * Preview of the Loading branch, showing the real title with one skeleton card.
 */
@Preview(
    showBackground = true
)
@Composable
fun MeasuresBlockLoadingPreview() {
    MeasuresBlock(
        modifier = Modifier.padding(top = 16.dp),
        title = "Kleine maatregelen",
        moreMeasuresTitle = "We hebben nog meer tips voor je",
        emptyTitleText = "We hebben geen kleine maatregelen meer voor je",
        measuresState = RequestState.Loading,
        itemWidth = 160.dp,
        maxItems = 4,
        showAllButtonAfter = 3,
        canShowGreenLabel = true,
        isProspect = false,
        measureStatusRepo = MockMeasuresStatusRepo,
        onMeasureClicked = {},
        onViewAllMeasuresClicked = {},
        onChangeProfileClicked = {}
    )
}

/**
 * Six measures with maxItems 4 and showAllButtonAfter 3 exercise every part of the success layout:
 * the pill shows 6, four cards are drawn, and the trailing card shows "+2".
 */
@Preview(
    showBackground = true
)
@Composable
fun MeasuresBlockMorePreview() {
    MeasuresBlock(
        modifier = Modifier.padding(top = 16.dp),
        title = "Kleine maatregelen",
        moreMeasuresTitle = "We hebben nog meer tips voor je",
        emptyTitleText = "We hebben geen kleine maatregelen meer voor je",
        itemWidth = 160.dp,
        maxItems = 4,
        showAllButtonAfter = 3,
        canShowGreenLabel = true,
        measuresState = RequestState.Success(
            listOf(
                Measure(
                    id = "1",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    subTitle = "Bespaar \u20ac 300 p/jr",
                    sortOrder = 0
                ),
                Measure(
                    id = "2",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 1
                ),
                Measure(
                    id = "3",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 2
                ),
                Measure(
                    id = "4",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 3
                ),
                Measure(
                    id = "5",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 4
                ),
                Measure(
                    id = "6",
                    title = "Zonnepanelen",
                    ctaTitle = "Actie!",
                    shortSubTitle = "Terugverdiend binnen 10 jaar",
                    sortOrder = 5
                ),
            )
        ),
        isProspect = false,
        measureStatusRepo = MockMeasuresStatusRepo,
        onMeasureClicked = {},
        onViewAllMeasuresClicked = {},
        onChangeProfileClicked = {}
    )
}

/**
 * Renders MeasuresMoreCard alone with a count of 2 and the default modifier, so its size comes
 * from the preview's constraints and its content rather than from itemWidth and the row height.
 */
@Preview(
    showBackground = true
)
@Composable
fun MoreCard() {
    MeasuresMoreCard(2, "test", {})
}
