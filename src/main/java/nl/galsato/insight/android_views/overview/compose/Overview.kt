/*
 * Shows a user's power and gas usage and cost as side-by-side tiles, or a single message tile when
 * there is nothing to show. OverviewPage picks the branch from the nullable OverviewData.
 * UsageTiles lays out one or two OverviewTile composables in a Row. Each tile formats its own
 * usage and cost and reports clicks back with its OverviewType. The preview functions at the end
 * feed hand-built OverviewData through the same OverviewPage entry point.
 */
package nl.galsato.insight.android_views.overview.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import nl.galsato.R
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.extensions.formatAsGasVolume
import nl.galsato.shared.extensions.formatAsPower
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.dao.AbstractInsightDao

import org.joda.time.DateTime

/**
 * Both parameters default to null, so previews can call it with no arguments. A null listener
 * becomes a no-op lambda, so the tiles below always get a non-null callback. Tapping a tile then
 * only shows the ripple.
 */
@Composable
fun OverviewPage(
    data: AbstractInsightDao.OverviewData? = null,
    onClickListener: ((OverviewType) -> Unit)? = null
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The `||` short-circuits, so consideredEmpty is only called on non-null data. Either case
        // shows the message tile instead of usage tiles.
        if (data == null || data.consideredEmpty()) {
            NoDataTile()
        } else {
            UsageTiles(data, onClickListener ?: {})
        }
    }
}

/**
 * Each visible tile gets weight 1f, so two tiles split the row width equally and a lone tile takes
 * the whole width. If both showPower and showGas are false, the row renders empty; no NoDataTile
 * is shown here, because that choice is made only in OverviewPage.
 */
@Composable
fun UsageTiles(data: AbstractInsightDao.OverviewData, clickListener: (OverviewType) -> Unit) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (data.showPower) {
            OverviewTile(
                modifier = Modifier
                    .weight(1f),
                type = Power,
                usage = data.valueElec,
                cost = data.costElec,
                error = data.errorElec,
                source = data.sourceElec,
                clicked = clickListener
            )
        }

        // The 8dp gap appears only between two tiles, so a single tile has no stray spacing at its
        // edge.
        if (data.showPower && data.showGas) {
            Spacer(modifier = Modifier.width(8.dp))
        }

        if (data.showGas) {
            OverviewTile(
                modifier = Modifier
                    .weight(1f),
                type = Gas,
                usage = data.valueGas,
                cost = data.costGas,
                error = data.errorGas,
                source = data.sourceGas,
                clicked = clickListener
            )
        }
    }
}

/**
 * Usage formatting depends on type: Power uses formatAsPower and Gas uses formatAsGasVolume, both
 * given type.title and the current context. The background, icon and title all come from the
 * OverviewType. A click passes that same type to clicked, so one listener can serve both tiles.
 */
@Composable
fun OverviewTile(
    modifier: Modifier = Modifier,
    type: OverviewType = Power,
    usage: Float? = null,
    cost: Float? = null,
    error: String? = null,
    source: ReadingSource = ReadingSource.PREPARATION,
    clicked: (OverviewType) -> Unit
) {
    val formattedUsage = when (type) {
        Power -> usage.formatAsPower(type.title, context = LocalContext.current)
        Gas -> usage.formatAsGasVolume(type.title, context = LocalContext.current)
    }

    // The fixed 120dp height matches NoDataTile, so switching between the two layouts keeps the
    // same tile height.
    Surface(
        modifier = modifier
            .height(120.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {

        // The background and clickable are on the Column that fills the Surface, so the ripple and
        // the touch area cover the whole tile. The interaction source is remembered, so it is kept
        // across recompositions rather than recreated each time.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(type.bg)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                    onClick = { clicked(type) }
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = type.iconResId),
                contentDescription = stringResource(id = R.string.content_desc_icon_power),
                modifier = Modifier
                    .padding(top = 16.dp)
                    .size(32.dp)
            )

            Text(
                text = formattedUsage,
                modifier = Modifier
                    .padding(top = 6.dp)
                    .alpha(0.72f),
                color = Color.White,
                fontSize = 14.sp,
                fontFamily = ClanProFont.medium
            )

            // The no-data image replaces the cost only when an error is present and the source is
            // PREPARATION. An error with any other source still shows the formatted cost. For
            // example, a non-null error with source EPP renders the euro text.
            when (error != null && source == ReadingSource.PREPARATION) {
                true -> Image(
                    painter = painterResource(id = R.drawable.no_data),
                    contentDescription = stringResource(id = R.string.content_desc_no_data),
                    modifier = Modifier
                        .padding(top = 6.dp)
                )
                false -> Text(
                    text = cost.formatAsEuro("-", LocalContext.current),
                    modifier = Modifier
                        .padding(top = 6.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontFamily = ClanProFont.medium
                )
            }
        }
    }
}

/**
 * This tile is reached only from OverviewPage. Its 16dp horizontal padding adds to the outer Box's
 * 12dp padding.
 */
@Composable
fun NoDataTile(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .height(120.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.insight_overview_no_data),
            color = Color.gunMetal,
            fontSize = 16.sp,
            fontFamily = ClanProFont.news,
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}

@Preview
@Composable
fun NoDataAtAll() {
    // With no arguments, data is null, so this preview shows NoDataTile.
    OverviewPage()
}

/**
 * The previews build OverviewData positionally. This one and OnlyGasMeter differ only in the
 * eighth argument, which is true here and false there.
 */
@Preview
@Composable
fun OnlyGasData() {
    OverviewPage(
        AbstractInsightDao.OverviewData(
            null,
            3.2123f,
            null,
            1.2f,
            DateTime.now(),
            ReadingSource.PREPARATION,
            ReadingSource.EPP,
            true,
            true,
            false,
            null,
            null
        )
    )
}

@Preview
@Composable
fun OnlyGasMeter() {
    OverviewPage(
        AbstractInsightDao.OverviewData(
            null,
            3.2123f,
            null,
            1.2f,
            DateTime.now(),
            ReadingSource.PREPARATION,
            ReadingSource.EPP,
            false,
            true,
            false,
            null,
            null
        )
    )
}

@Preview
@Composable
fun PowerHasError() {
    // This matches OnlyGasData except that the eleventh argument is a non-null string. This shows
    // how a non-null error changes the tiles.
    OverviewPage(
        AbstractInsightDao.OverviewData(
            null,
            3.2123f,
            null,
            1.2f,
            DateTime.now(),
            ReadingSource.PREPARATION,
            ReadingSource.EPP,
            true,
            true,
            false,
            "",
            null
        )
    )
}

@Preview
@Composable
fun NormalData() {
    // Unlike the other previews, this one fills the first and third arguments and passes EPP for
    // both reading sources. Because neither source is PREPARATION, no tile takes the no-data image
    // branch.
    OverviewPage(
        AbstractInsightDao.OverviewData(
            -0.22f,
            3.2123f,
            1.187f,
            1.2f,
            DateTime.now(),
            ReadingSource.EPP,
            ReadingSource.EPP,
            true,
            true,
            false,
            null,
            null
        )
    )
}
