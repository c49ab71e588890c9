/*
 * Draws the smart-charging reward overview as a white full-screen box. A 400dp light-blue gradient
 * band sits behind a lazy list made of a back row, a balance header, session totals, one section
 * per payout year (or an empty-state text instead) and a bottom spacer. RewardOverviewScreen picks
 * the state and callbacks and then calls RewardOverviewContent, which the previews also call
 * directly. The back, balance and summary rows are drawn by part classes whose Content is called
 * with LazyItemScope in scope, and the balance part also gets the outer BoxScope. Payout amounts
 * are formatted through C.NUMBER_FORMAT set to exactly two fraction digits, and payout dates are
 * shown as weekday, day and short month in Dutch.
 */
package nl.galsato.engieplus.presentation.smart_charging.reward.overview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import java.util.Locale
import nl.galsato.compose.tools.defaultContentConstraints
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.gold
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.night
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.chapter
import nl.galsato.compose.ui.theme.subtitle12
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.reward.overview.ui.PayOutHistoryItem
import nl.galsato.engieplus.presentation.use_case.ShortMonthFormatter
import nl.galsato.shared.C
import org.joda.time.DateTime

@Composable
internal fun RewardOverviewScreen(
    uiState: RewardOverviewUIState,
    onAction: (RewardOverviewUiAction) -> Unit,
    onBack: () -> Unit,
) {
    // LocalInspectionMode is true when the composable runs in a preview or the layout inspector,
    // where no real state or handlers exist.
    val isInEditMode = LocalInspectionMode.current

    // In inspection mode the passed uiState, onAction and onBack are ignored, and a default
    // RewardOverviewUIState with no-op lambdas is rendered instead.
    if (isInEditMode) {
        RewardOverviewContent(
            uiState = RewardOverviewUIState(),
            onAction = {},
            onBack = {}
        )
    } else {
        RewardOverviewContent(uiState = uiState, onAction = onAction, onBack = onBack)
    }
}

@Composable
internal fun RewardOverviewContent(
    uiState: RewardOverviewUIState,
    onAction: (RewardOverviewUiAction) -> Unit,
    onBack: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopCenter
    ) {
        // The gradient box is the first child, so the LazyColumn declared after it draws on top.
        // The band is a fixed 400dp high, and the list scrolls over it while it stays in place.
        Box(
            modifier = Modifier
                .background(Gradients.lightBlueGradient)
                .height(400.dp)
                .fillMaxWidth()
        )

        LazyColumn(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                RewardOverviewBackItem(onBack = onBack)
            }

            item {
                // this@Box hands over the enclosing Box's scope, because inside an item lambda the
                // receiver is LazyItemScope, not BoxScope.
                RewardOverviewHeaderItem(scope = this@Box, uiState = uiState, onAction = onAction)
            }

            item {
                RewardOverviewSummaryItem(uiState)
            }

            // The empty text appears only when there are no years at all. If years exist but every
            // one has an empty items list, neither the empty text nor any year section is shown.
            if (uiState.payOutHistory.isEmpty()) {
                item {
                    RewardOverviewEmptyItem()
                }
            } else {
                // Each year adds one list item only if it has payouts, and years with empty items
                // add nothing.
                uiState.payOutHistory.forEach { history ->
                    if (history.items.isNotEmpty()) {
                        item {
                            PayOutYearSection(history = history)
                        }
                    }
                }
            }

            item {
                RewardOverviewFooterItem()
            }
        }
    }
}

/**
 * Emits a label Text and a Column with no wrapping layout, so how the two stack depends on the
 * caller.
 */
@Composable
internal fun SessionTotals(uiState: RewardOverviewUIState) {
    Text(
        text = "TOTALEN",
        modifier = Modifier.defaultContentConstraints(),
        color = Color.ash,
        style = TextStyle.subtitle12
    )

    Column(
        modifier = Modifier
            .defaultContentConstraints()
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(Color.haze, RoundedCornerShape(12.dp))
            .padding(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(R.drawable.ic_earned),
                contentDescription = "Uitbetaald",
                modifier = Modifier.size(24.dp),
            )

            Text(
                text = buildString {
                    append("€ ")
                    // A null paidOutAmount skips formatting and shows "€ 0,- uitbetaald".
                    // Otherwise apply sets both digit limits to 2 on the object C.NUMBER_FORMAT
                    // returns before formatting, so 12.5 prints with two decimals, like 12 and 50
                    // joined by the format's decimal separator.
                    val format = uiState.paidOutAmount?.let {
                        C.NUMBER_FORMAT.apply {
                            minimumFractionDigits = 2
                            maximumFractionDigits = 2
                        }.format(it)
                    }
                    append(format ?: "0,-")
                    append(" uitbetaald")
                },
                modifier = Modifier.padding(start = 12.dp),
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }

        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_car_green),
                contentDescription = "Laadsessies",
                modifier = Modifier.size(24.dp),
            )

            Text(
                text = "${uiState.payOutHistory.sumOf { it.items.sumOf { item -> item.numberSession } }} slimme laadsessies",
                modifier = Modifier.padding(start = 12.dp),
                color = Color.gunMetal,
                style = TextStyle.bodySmallRegular
            )
        }
    }
}

@Composable
fun PayOutHistoryRow(item: PayOutHistoryItem) {
    Row(
        modifier = Modifier
            .padding(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives the date and session column all width left after the amount badge,
        // which keeps the badge at the row's end.
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = getDateTitle(item.payOutDate),
                color = Color.night,
                style = TextStyle.bodyLargeRegular
            )

            Text(
                text = "${item.numberSession} laadsessies",
                modifier = Modifier.padding(top = 4.dp),
                color = Color.ash,
                style = TextStyle.bodySmallRegular
            )
        }

        Row(
            modifier = Modifier
                .background(
                    Gradients.goldGradientLight,
                    RoundedCornerShape(10.dp)
                )
                .padding(3.dp)
                .align(Alignment.CenterVertically), verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(R.drawable.ic_earned),
                contentDescription = "earned"
            )

            // Uses the same two-digit setup as SessionTotals, so a payout of 5 is shown with two
            // zero decimals.
            Text(
                text = C.NUMBER_FORMAT.apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }.format(item.amount),
                modifier = Modifier.padding(horizontal = 6.dp),
                color = Color.gold,
                style = TextStyle.chapter
            )
        }
    }
}

/**
 * Builds a Joda pattern in which E is the abbreviated weekday and d the day of month. The
 * ShortMonthFormatter text is wrapped in single quotes, so Joda prints it literally instead of
 * reading it as pattern letters.
 */
private fun getDateTitle(date: DateTime): String {
    val locale = Locale("nl", "NL")
    // The weekday comes out in Dutch from the nl-NL locale. The first character is then
    // title-cased with the device's default locale.
    return date.toString("E d '${ShortMonthFormatter(date)}'", locale)
        .replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

@Preview
@Composable
fun RewardOverviewPreview() {
    GALSATOTheme {
        RewardOverviewContent(uiState = RewardOverviewUIState(), onAction = {}, onBack = {})
    }
}

@Preview
@Composable
fun RewardOverviewLandscapePreview() {
    GALSATOTheme {
        RewardOverviewContent(uiState = RewardOverviewUIState(), onAction = {}, onBack = {})
    }
}

@Preview
@Composable
fun RewardOverviewTabletPreview() {
    GALSATOTheme {
        RewardOverviewContent(uiState = RewardOverviewUIState(), onAction = {}, onBack = {})
    }
}

// The list items of the overview, each drawn by its part class.
@Composable
private fun LazyItemScope.RewardOverviewBackItem(onBack: () -> Unit) =
    with(RewardOverviewHeader(onBack)) { Content() }

/**
 * Builds the balance part from the outer BoxScope, the state and the action callback, then calls
 * its Content with the part as receiver.
 */
@Composable
private fun LazyItemScope.RewardOverviewHeaderItem(
    scope: BoxScope,
    uiState: RewardOverviewUIState,
    onAction: (RewardOverviewUiAction) -> Unit,
) = with(RewardOverviewBalance(scope, uiState, onAction)) { Content() }

/**
 * Hands only the state to RewardOverviewSessionTotals, since this row needs no callbacks.
 */
@Composable
private fun LazyItemScope.RewardOverviewSummaryItem(uiState: RewardOverviewUIState) =
    with(RewardOverviewSessionTotals(uiState)) { Content() }

/**
 * This fixed, centred text with 32dp padding stands in for all year sections when payOutHistory is
 * empty.
 */
@Composable
private fun RewardOverviewEmptyItem() {
    Text(
        text = "Zodra je je eerste uitbetaling hebt aangevraagd, vind je hier de geschiedenis van alle uitbetalingen.",
        modifier = Modifier.padding(32.dp),
        color = Color.ash,
        textAlign = TextAlign.Center,
        style = TextStyle.bodySmallRegular,
    )
}

@Composable
private fun RewardOverviewFooterItem() {
    // Leaves 64dp of empty space after the last list item, so the final row can scroll up away
    // from the bottom edge.
    Spacer(Modifier.height(64.dp))
}
