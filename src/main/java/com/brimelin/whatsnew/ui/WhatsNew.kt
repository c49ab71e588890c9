/*
 * Builds a paged screen in which each page shows an image inside a large circle, a title and
 * description below or beside it, and a button that advances or finishes. WhatsNewScreen owns the
 * PagerState and reads the fractional scroll position from it. It passes that position to the
 * remember helpers, which blend the gradient and button colors of the two pages on either side of
 * it. HorizontalMultiPager stacks an image pager, the CircleCutout overlay painted with that same
 * gradient, and a text pager, and keeps the two pagers in step by copying the position of
 * whichever one is scrolling. PageButton moves the shared state forward and, on the last page,
 * runs the page action or the close callback.
 */
package com.brimelin.whatsnew.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.HorizontalPagerIndicator
import com.brimelin.whatsnew.R
import com.brimelin.whatsnew.models.Page

import kotlin.math.floor

import kotlinx.coroutines.launch

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.snow24
import nl.galsato.compose.ui.theme.title24
import nl.galsato.shared.UserType

/**
 * Dimension in dp of the image band, its height in portrait and its width in landscape. PageImage,
 * PageText, CutoutShade and CircleCutout take it as their default, so the image, the text offset,
 * the shade strip and the circle edge all meet at 290dp.
 */
private const val imageHeight: Int = 290
private const val imageWidth: Int = 290

@Composable
fun WhatsNewScreen(pages: List<Page>, portrait: Boolean = true, onCloseClicked: () -> Unit) {
    // The pages list must be non-empty, because pages[fromIndex] below indexes element 0 even when
    // nothing is scrolled.
    val pagerState = rememberPagerState { pages.size }
    // currentPageOffsetFraction is signed, so the sum is the absolute scroll position in pages.
    // For example, currentPage 1 with offset -0.3 gives 0.7, so fromIndex is 0 and the blend runs
    // from page 0 towards page 1.
    val fromIndex = floor(pagerState.currentPage + pagerState.currentPageOffsetFraction).toInt()
    // Capping at the last index means that at rest on the final page both ends of each blend are
    // the same page, and nothing is indexed past the list.
    val toIndex = (fromIndex + 1).coerceAtMost(pages.size - 1)
    val backgroundBrush =
        rememberBackgroundBrush(pages[fromIndex], pages[toIndex], pagerState)
    val buttonContentColor = rememberButtonColor(
        currentPage = pages[fromIndex],
        targetPage = pages[toIndex],
        pagerState = pagerState
    )
    val buttonBackgroundColor = rememberButtonBackgroundColor(
        currentPage = pages[fromIndex],
        targetPage = pages[toIndex],
        pagerState = pagerState
    )

    // Draw gradient and shape over the complete window.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundBrush)
            .navigationBarsPadding()
            .statusBarsPadding()
    ) {
        // Emitted first in the Box, so it lies beneath both pagers and the cutout overlay.
        CutoutShade(portrait)
        // Keyed on the settled page, so the button text, the button action and the close icon
        // switch only when currentPage changes, not on every scroll frame as the blended colors
        // do.
        val currentPage = remember(pagerState.currentPage) { mutableStateOf(pages[pagerState.currentPage]) }
        // Its children are emitted straight into this Box, so the draw order is image pager,
        // circle overlay, then text pager. Passing pagerState as the foreground state ties the
        // text pager to the colors, the indicator and the button.
        HorizontalMultiPager(
            count = pages.size,
            background = {
                PageImage(page = pages[it], portrait = portrait)
            },
            middle = { CircleCutout(backgroundBrush = backgroundBrush, portrait = portrait) },
            foreground = { page: Int ->
                PageText(
                    modifier = Modifier.padding(bottom = 120.dp),
                    page = pages[page],
                    portrait = portrait
                )
            },
            foregroundState = pagerState
        )

        // In landscape the start padding of 290.dp moves the indicator and button clear of the
        // image band, matching the image size constant.
        PageButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = if (portrait) 0.dp else 290.dp),
            pagerState = pagerState,
            pageCount = pages.size,
            onCloseClicked = onCloseClicked,
            buttonContentColor = buttonContentColor,
            buttonBackgroundColor = buttonBackgroundColor,
            buttonText = currentPage.value.buttonText,
            buttonAction = currentPage.value.buttonAction
        )

        // Shown only for pages whose flag is set, read from the settled page rather than the
        // blended pair.
        if (currentPage.value.showCloseButton) {
            val interactionSource = remember { MutableInteractionSource() }
            // The outer padding offsets the icon from the corner. size(48) followed by the inner
            // padding leaves a 24dp area, and the clip and click handler, placed after it, act on
            // that inner circle.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Sluiten",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(12.dp)
                    .size(48.dp)
                    .padding(12.dp)
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(bounded = false),
                        onClick = onCloseClicked,
                    ),
                tint = Color.snow,
            )
        }
    }
}

@Composable
fun rememberButtonColor(currentPage: Page, targetPage: Page, pagerState: PagerState): Color {
    // Both resource colors are resolved on every composition, but the lambda below uses them only
    // when the position key changes.
    val currentButtonContentColor = colorResource(id = currentPage.buttonContentColor)
    val targetButtonContentColor = colorResource(id = targetPage.buttonContentColor)
    // The key changes on every scroll frame, and the color is mixed between the pages on either
    // side of the scroll position by its fractional part. Halfway from page 0 to 1 the fraction is
    // 0.5, giving an even mix whichever page is current, so the color stays continuous.
    return remember(pagerState.currentPage + pagerState.currentPageOffsetFraction) {
        lerp(
            currentButtonContentColor,
            targetButtonContentColor,
            pageFraction(pagerState)
        )
    }
}

@Composable
fun rememberButtonBackgroundColor(currentPage: Page, targetPage: Page, pagerState: PagerState): Color {
    // Same scheme as rememberButtonColor, applied to the container color, so the text and
    // background of the button cross-fade together.
    val currentButtonBackgroundColor = colorResource(id = currentPage.buttonContainerColor)
    val targetButtonBackgroundColor = colorResource(id = targetPage.buttonContainerColor)
    return remember(pagerState.currentPage + pagerState.currentPageOffsetFraction) {
        lerp(
            currentButtonBackgroundColor,
            targetButtonBackgroundColor,
            pageFraction(pagerState)
        )
    }
}

/**
 * Fractional part of the absolute scroll position, which is the blend weight towards toIndex.
 * Position 1.3 gives 0.3 and position 0.7 gives 0.7, agreeing with the floor used for fromIndex in
 * WhatsNewScreen.
 */
private fun pageFraction(pagerState: PagerState): Float {
    val position = pagerState.currentPage + pagerState.currentPageOffsetFraction
    return position - floor(position)
}

@Composable
fun rememberBackgroundBrush(currentPage: Page, targetPage: Page, pagerState: PagerState): Brush {
    val currentGradientStart = colorResource(id = currentPage.gradientStartColor)
    val targetGradientStart = colorResource(id = targetPage.gradientStartColor)
    val currentGradientEnd = colorResource(id = currentPage.gradientEndColor)
    val targetGradientEnd = colorResource(id = targetPage.gradientEndColor)
    return remember(pagerState.currentPage + pagerState.currentPageOffsetFraction) {
        // A top-to-bottom gradient whose start and end colors are each blended with the same
        // weight. The brush paints both the window background and the area outside the circle in
        // CircleCutout, so the two keep the same color while scrolling.
        Brush.verticalGradient(
            listOf(
                lerp(currentGradientStart, targetGradientStart, pageFraction(pagerState)),
                lerp(currentGradientEnd, targetGradientEnd, pageFraction(pagerState))
            )
        )
    }
}

/**
 * A display to show two [HorizontalPager]s in which one is able to lead the scroll of another.
 *
 * @param count The total number of elements in the pagers
 * @param background The content of the background pager. Maybe the content of the element or its image.
 * @param middle The content between the two pagers such as an overlay or a shape.
 * @param foreground The foreground content. Maybe the content of the element, its image or its text.
 * @param foregroundState The [PagerState] of the foreground pager. Defaults to a new state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalMultiPager(
    count: Int,
    background: @Composable (page: Int) -> Unit,
    middle: @Composable () -> Unit,
    foreground: @Composable (page: Int) -> Unit,
    foregroundState: PagerState = rememberPagerState { count }
) {
    // The background pager gets its own state, so it must be moved by the sync effect below rather
    // than sharing foregroundState.
    val backgroundState = rememberPagerState { count }
    val scrollingFollowingPairState = remember {
        // Picks the pager being scrolled, by the user or by an animation, as leader and the other
        // as follower. The foreground is checked first, so if both report scrolling the foreground
        // leads, and null means both are idle. The button's animateScrollToPage scrolls the
        // foreground, which then leads the background.
        derivedStateOf {
            when {
                foregroundState.isScrollInProgress -> foregroundState to backgroundState
                backgroundState.isScrollInProgress -> backgroundState to foregroundState
                else -> null
            }
        }
    }
    val pair = scrollingFollowingPairState.value
    // Keyed on the pair, so the collector restarts whenever the leader changes, and an idle null
    // pair leaves no collector running.
    LaunchedEffect(pair) {
        val (scrolling, following) = scrollingFollowingPairState.value ?: return@LaunchedEffect
        // Mirror the position of the scrolling pager onto the following one.
        snapshotFlow { scrolling.currentPage to scrolling.currentPageOffsetFraction }
            .collect { (page, offset) -> following.scrollToPage(page, offset) }
    }

    // Filled to the whole area so each image keeps its placement from PageImage; the circle
    // overlay drawn after it hides everything outside the circle.
    HorizontalPager(
        state = backgroundState,
        modifier = Modifier.fillMaxSize()
    ) {
        background(it)
    }
    middle()
    // Drawn last, so the text sits above the overlay.
    HorizontalPager(
        state = foregroundState,
        modifier = Modifier.fillMaxSize()
    ) {
        foreground(it)
    }
}

@Composable
fun PageImage(modifier: Modifier = Modifier, page: Page, portrait: Boolean = true, imageSize: Int = imageHeight) {
    // Portrait puts the image at the top centre and landscape at the vertical centre of the start
    // edge. The passed modifier goes to the Image, not to the Box.
    val verticalAlignment = if (portrait) Alignment.TopCenter else Alignment.CenterStart
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = verticalAlignment) {
        if (portrait) {
            // Fixed height and at most 375dp wide, scaled to fill that width and pinned to the
            // top, so art taller than the band is cut off at the bottom.
            Image(
                painter = painterResource(id = page.icon),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = modifier
                    .height(imageSize.dp)
                    .widthIn(max = 375.dp)
                    .fillMaxWidth(),
                alignment = Alignment.TopCenter,
                contentScale = ContentScale.FillWidth
            )
        } else {
            // Landscape counterpart with a fixed width and full height, scaled to fill the height.
            Image(
                painter = painterResource(id = page.icon),
                contentDescription = stringResource(R.string.content_desc_image),
                modifier = modifier
                    .width(imageSize.dp)
                    .fillMaxHeight(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillHeight
            )
        }
    }
}

@Composable
fun PageText(modifier: Modifier = Modifier, page: Page, portrait: Boolean = true, imageSize: Int = imageHeight) {
    val verticalAlignment = if (portrait) Alignment.TopCenter else Alignment.Center
    // Padding of imageSize at the top in portrait, or at the start in landscape, places the text
    // block just past the image band. The caller's bottom padding of 120dp keeps it above the
    // button area.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(top = if (portrait) imageSize.dp else 0.dp)
            .padding(start = if (portrait) 0.dp else imageSize.dp),
        contentAlignment = verticalAlignment
    ) {
        // Scrolls vertically so long descriptions stay reachable in the space left, and its width
        // is capped by the constraintWidthMax dimension.
        Column(
            modifier = Modifier
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax))
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = page.title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 20.dp),
                color = Color.snow,
                textAlign = TextAlign.Center,
                style = TextStyle.title24
            )
            Text(
                text = stringResource(id = page.description),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
                    .padding(horizontal = 20.dp),
                color = Color.snow,
                textAlign = TextAlign.Center,
                style = TextStyle.bodyLargeRegular
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PageButton(
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    pageCount: Int,
    onCloseClicked: () -> Unit,
    buttonContentColor: Color,
    buttonBackgroundColor: Color = Color.snow,
    buttonText: Int = R.string.whatsnew_button_text_next,
    buttonAction: (() -> Unit)? = null,
){
    val coroutineScope = rememberCoroutineScope()

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The dots are hidden when there is a single page.
        if (pageCount > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                pageCount = pageCount,
                modifier = Modifier.padding(bottom = 24.dp),
                activeColor = Color.snow,
                inactiveColor = Color.snow24
            )
        }

        GALSATOButton(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 32.dp)
                .widthIn(max = dimensionResource(id = R.dimen.constraintWidthMax)),
            onClick = {
                if (pagerState.canScrollForward) {
                    // canScrollForward is false only at the end. Before that, the click animates
                    // to the next page in a coroutine tied to this composable.
                    coroutineScope.launch {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                } else {
                    // On the last page the page's own action runs, or the screen closes.
                    when {
                        buttonAction != null -> buttonAction()
                        else -> onCloseClicked()
                    }
                }
            },
            text = stringResource(id = buttonText),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = buttonBackgroundColor,
                contentColor = buttonContentColor
            ),
            endIcon = {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_right),
                    contentDescription = stringResource(R.string.content_desc_btn_next),
                )
            }
        )
    }
}

@Composable
fun CutoutShade(portrait: Boolean = true, imageSize: Int = imageHeight) {
    if (portrait) {
        // A 132dp strip that ends exactly at imageSize. The top padding is 290 - 132 = 158dp, so
        // the strip covers 158dp to 290dp from the top, under the lower part of the image band.
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = (imageSize - 132).dp)
                .height(132.dp)
        ) {
            drawRect(
                color = Color(0x8c013F4C),
                topLeft = Offset(0f, 0f),
                size = size
            )
        }
    } else {
        // Landscape counterpart, with the same strip spanning 158dp to 290dp from the start edge.
        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = (imageSize - 132).dp)
                .width(132.dp)
        ) {
            drawRect(
                color = Color(0x8c013F4C),
                topLeft = Offset(0f, 0f),
                size = size
            )
        }
    }
}

@Composable
fun CircleCutout(
    modifier: Modifier = Modifier,
    backgroundBrush: Brush,
    circleSize: Float = 823f,
    portrait: Boolean = true,
    visibleSize: Int = imageHeight
) {
    // Paints the brush over the whole area except an oval of circleSize dp, so content under it
    // shows only inside the circle. Sizes are in dp and are converted to pixels by multiplying by
    // density.
    Canvas(modifier = modifier.fillMaxSize()) {
        // In portrait offsetY works out to (823 - 290) dp = 533dp, so the circle runs from -533dp
        // to 290dp vertically and its lower edge meets the bottom of the image band.
        val offsetY = if (portrait) {
            // The additional visible size of the circle vertically.
            2 * (circleSize - visibleSize) / 2 * density
        } else {
            (circleSize * density - size.height) / 2
        }
        // Centres the circle horizontally in portrait: for a 360dp wide canvas, offsetX is (823 -
        // 360) / 2 = 231.5dp. In landscape it is 533dp, so the right edge of the circle lands
        // 290dp from the start.
        val offsetX = if (portrait) {
            (circleSize * density - size.width) / 2
        } else {
            density * (circleSize - visibleSize)
        }
        val rect = Rect(
            Offset(-offsetX, -offsetY),
            Size(circleSize * density, circleSize * density)
        )
        val path = Path()
        path.addOval(rect)

        val clipPath = path

        this.drawContext.canvas.save()
        // Difference removes the oval from the clip, so the following drawRect paints only outside
        // it. save and restore keep this clip from reaching later drawing on the canvas.
        this.drawContext.transform.clipPath(clipPath, clipOp = ClipOp.Difference)

        drawRect(backgroundBrush)

        this.drawContext.canvas.restore()
    }
}

@Preview(name = "Pager", showBackground = true, backgroundColor = 0xFF016478, widthDp = 360, heightDp = 640)
@Composable
fun PagerPreview() {
    // The previews use page lists from WhatsNewViewModel for a UserType; this one is portrait on a
    // 360 by 640 dp canvas.
    WhatsNewScreen(WhatsNewViewModel().getPages(UserType.PROSPECT), onCloseClicked = {})
}

@Preview(name = "Tablet", showBackground = true, backgroundColor = 0xFF005566, widthDp = 640, heightDp = 360)
@Composable
fun TabletPreview() {
    // Same screen at 640 by 360 dp with the default portrait layout.
    WhatsNewScreen(WhatsNewViewModel().getPages(UserType.CLIENT), onCloseClicked = {})
}

@Preview(
    name = "Landscape", showBackground = true, backgroundColor = 0xFF005566, widthDp = 640, heightDp = 360
)
@Composable
fun LandscapePreview() {
    // Landscape layout at 640 by 360 dp, with the image band at the start edge.
    WhatsNewScreen(WhatsNewViewModel().getPages(UserType.CLIENT), portrait = false, onCloseClicked = {})
}
