/*
 * Builds a Compose card that summarises a cost estimate: the period, a ring showing total cost
 * against the estimated nota, the nota and prepayment totals, and the amount still to pay or to
 * get back. ForecastUsageCard picks the data source. In inspection mode it builds a fixed sample
 * state. Otherwise it gets a Hilt view model, passes it the button flag and collects its uiState
 * flow. ForecastUsageCardDetails is stateless and derives everything from that state, with the
 * paidUp flag (toPay at or below zero) driving the tint, labels, colours and button style.
 */
package nl.galsato.deposit_presentation.forecast.usage

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.foundation.Canvas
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
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.abs
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.CircularIndicator
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.gradientNavyEnd
import nl.galsato.compose.ui.theme.gradientNavyStart
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.onSecondaryBackground
import nl.galsato.compose.ui.theme.onSecondaryBackgroundDisabled
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.title24
import nl.galsato.deposit_presentation.R
import nl.galsato.deposit_presentation.prediction.CardTint
import nl.galsato.shared.extensions.formatAsEuro
import nl.galsato.shared.persistance.models.estimations.EstimationSummary
import org.joda.time.DateTime

/**
 * Entry point that either fakes the state for previews or reads it from the view model, then hands
 * it to ForecastUsageCardDetails; the caller's modifier reaches the card only in the view model
 * branch.
 */
@Composable
fun ForecastUsageCard(
    modifier: Modifier = Modifier,
    showDeeplinkButton: Boolean = true,
    onDetailsClicked: () -> Unit
) {
    // LocalInspectionMode is true inside the Android Studio preview renderer, where no Hilt graph
    // exists, so the view model cannot be obtained there.
    val preview = LocalInspectionMode.current
    if (preview) {
        // Sample numbers: toPay of -25 makes paidUp true, and 481 / 1344 gives the ring a progress
        // of about 0.358.
        val uiState = ForecastUsageCardUIState(
            period = "4 okt 2021 t/m 3 okt 2022",
            estimationSummary = EstimationSummary(
                totalCost = 481f,
                estimatedPrepaymentTotal = 1319f,
                estimatedNota = 1344f,
                toPay = -25f,
            ),
            showDeeplinkButton = showDeeplinkButton
        )
        // The trailing lambda is the click handler and does nothing in preview.
        ForecastUsageCardDetails(uiState = uiState) {}
    } else {
        val model = hiltViewModel<ForecastUsageViewModel>()
        // Assigned on every recomposition, so the view model always holds the flag from the latest
        // call before its state is collected.
        model.showDeeplinkButton = showDeeplinkButton
        // With an initial value of null, the first frame has no state to show.
        val uiState by model.uiState.collectAsState(initial = null)
        // Until the flow emits a non-null state, this composable emits no UI at all, so the card
        // takes no space.
        uiState?.also { state ->
            ForecastUsageCardDetails(modifier = modifier, uiState = state, onDetailsClicked = onDetailsClicked)
        }
    }
}

/**
 * Lays out the whole card from a ready-made state and one click callback; animated values keep
 * their previous targets across recompositions, so new numbers count up or down instead of
 * jumping.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ForecastUsageCardDetails(
    modifier: Modifier = Modifier,
    uiState: ForecastUsageCardUIState,
    onDetailsClicked: () -> Unit
) {
    // The whole card is clickable only while the deeplink button is shown, and it calls the same
    // callback as the button.
    Card(onClick = onDetailsClicked, modifier = modifier, enabled = uiState.showDeeplinkButton, elevation = 10.dp) {
        // Nothing left to pay when the estimate is at or below zero
        val paidUp = uiState.estimationSummary.toPay <= 0
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Target tint: primary when nothing is owed, error otherwise.
            val targetColor = if (paidUp) {
                MaterialTheme.colors.primary
            } else {
                MaterialTheme.colors.error
            }

            // Animates the tint when paidUp flips between states; on first composition it starts
            // at the target colour without animating.
            val animatedColor by animateColorAsState(targetColor)

            // Box draws its children in order, so the tint is painted first and the Column below
            // is laid over it.
            CardTint(animatedColor)
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.forecast_usage_card_title),
                    color = MaterialTheme.colors.onSecondaryBackgroundDisabled,
                    style = TextStyle.title14
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = uiState.period,
                    color = MaterialTheme.colors.onSecondaryBackground,
                    style = TextStyle.title16
                )
                Spacer(modifier = Modifier.height(24.dp))
                Box(
                    modifier = Modifier
                        .size(146.dp)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Ring progress is the share of the estimated nota already reached by total
                    // cost, for example 481 / 1344 ≈ 0.358; the change is animated each time
                    // either value changes.
                    val indicatorValue by animateFloatAsState(uiState.estimationSummary.totalCost / uiState.estimationSummary.estimatedNota)
                    CircularIndicator(
                        progress = indicatorValue,
                        lineStartColor = Color.gradientNavyStart,
                        lineEndColor = Color.gradientNavyEnd,
                    )
                    Column(
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        val textColor = Color.navy
                        // The string resource is used as a Joda date pattern applied to the first
                        // day of the current month, and trimEnd removes any periods the formatted
                        // text ends with.
                        Text(
                            text = DateTime.now().withDayOfMonth(1)
                                .toString(stringResource(id = R.string.forecast_usage_card_total_cost_prefix))
                                .trimEnd('.'),
                            color = textColor,
                            style = TextStyle.title14.copy(fontSize = 18.sp)
                        )
                        // toInt truncates toward zero, so 481.9 is shown as 481; the integer
                        // animates between successive totals.
                        val amount by animateIntAsState(targetValue = uiState.estimationSummary.totalCost.toInt())
                        Text(
                            text = amount.formatAsEuro(context = LocalContext.current),
                            color = textColor,
                            style = TextStyle.title24
                        )
                    }
                }
                Spacer(modifier = Modifier.height(24.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.forecast_usage_card_year_estimation),
                        color = MaterialTheme.colors.onSecondaryBackground,
                        textAlign = TextAlign.Justify,
                        style = TextStyle.bodyLargeRegular
                    )
                    // The weighted spacer takes up all the free width, which pushes the amount to
                    // the right edge of the row.
                    Spacer(modifier = Modifier.weight(1f))
                    val amount by animateIntAsState(targetValue = uiState.estimationSummary.estimatedNota.toInt())
                    Text(
                        text = amount.formatAsEuro(context = LocalContext.current),
                        color = MaterialTheme.colors.onSecondaryBackground,
                        textAlign = TextAlign.Justify,
                        style = TextStyle.bodyLargeRegular
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.forecast_usage_card_total_prepayments),
                        color = MaterialTheme.colors.onSecondaryBackground,
                        textAlign = TextAlign.Justify,
                        style = TextStyle.bodyLargeRegular
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Prepayment total, truncated to whole euros like the other amounts.
                    val amount by animateIntAsState(targetValue = uiState.estimationSummary.estimatedPrepaymentTotal.toInt())
                    Text(
                        text = amount.formatAsEuro(context = LocalContext.current),
                        color = MaterialTheme.colors.onSecondaryBackground,
                        textAlign = TextAlign.Justify,
                        style = TextStyle.bodyLargeRegular
                    )
                }

                Spacer(modifier = Modifier.height(24.dp))
                // Height is applied before padding, so the 1dp canvas loses 16dp on each side and
                // the line spans only the inner width.
                Canvas(
                    modifier = Modifier.fillMaxWidth().height(1.dp).padding(horizontal = 16.dp)
                ) {
                    // Draws at y = 0 across the full canvas width, giving a faint divider at 8%
                    // black.
                    drawLine(
                        start = Offset.Zero,
                        end = Offset(size.width, 0f),
                        color = Color.Black.copy(alpha = 0.08f)
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label, not the number, tells whether money is owed or returned.
                    val text = if (paidUp) {
                        stringResource(id = R.string.forecast_usage_card_text_positive)
                    } else {
                        stringResource(id = R.string.forecast_usage_card_text_negative)
                    }
                    Text(
                        text = text,
                        color = MaterialTheme.colors.onSecondaryBackground,
                        style = TextStyle.bodyLargeRegular
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // The sign is dropped after truncation: -25.7 becomes -25 and then 25, so
                    // direction is shown only by the label and colour.
                    val amount by animateIntAsState(targetValue = abs(uiState.estimationSummary.toPay.toInt()))
                    Text(
                        text = amount.formatAsEuro(context = LocalContext.current),
                        color = if (paidUp) {
                            MaterialTheme.colors.primary
                        } else {
                            MaterialTheme.colors.error
                        },
                        style = TextStyle.title24
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // When the flag is false, both this button and the card click are disabled, so
                // onDetailsClicked cannot be reached from this card.
                if (uiState.showDeeplinkButton) {
                    val text = if (paidUp) {
                        stringResource(id = R.string.forecast_usage_card_btn_positive)
                    } else {
                        stringResource(id = R.string.forecast_usage_card_btn_negative)
                    }
                    // Without a brush, the button relies on its plain secondaryVariant colour;
                    // only the owing state gets the blood-orange gradient.
                    val gradient = if (paidUp) {
                        null
                    } else {
                        Gradients.bloodOrangeLight
                    }
                    ArrowButton(
                        text = text,
                        onClick = onDetailsClicked,
                        color = MaterialTheme.colors.secondaryVariant,
                        brush = gradient,
                        contentColor = if (paidUp) {
                            MaterialTheme.colors.primary
                        } else {
                            MaterialTheme.colors.error
                        }
                    )
                }
            }
        }
    }
}

/**
 * Preview with the default flag, so both the button and the card click are enabled on the sample
 * state.
 */
@ExperimentalAnimationApi
@Preview(name = "Card Preview", showBackground = true)
@Composable
fun CardPreview() {
    GALSATOTheme {
        // Goes through ForecastUsageCard, whose inspection branch supplies the sample state
        // instead of a view model.
        ForecastUsageCard {
        }
    }
}

/**
 * Renders the same sample state (toPay -25, so paidUp) with the button hidden and the card not
 * clickable.
 */
@ExperimentalAnimationApi
@Preview(name = "Negative Card Preview", showBackground = true)
@Composable
fun NegativeCardPreview() {
    GALSATOTheme {
        ForecastUsageCard(showDeeplinkButton = false) {
        }
    }
}
