/*
 * Shows an installment summary card that switches between a loading spinner and a success layout.
 * Outside preview mode it gets a Hilt view model and collects its UI state flow, and renders
 * nothing for any state other than Loading or Success. The success layout shows the estimated
 * total, the amount paid so far, and one row of month tags per contract period. A month tag is
 * highlighted when its month also appears in the paid months. The previews call the loading and
 * success composables directly, so they never create a view model.
 */
package nl.galsato.deposit_presentation.forecast.installment_amounts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.aluminium
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title12
import nl.galsato.compose.ui.theme.title24
import nl.galsato.deposit_domain.insight.model.BillableContractPeriod
import nl.galsato.shared.C
import org.joda.time.DateTime
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun InstallmentAmountsCard(
    onCardClicked: () -> Unit,
) {
    // In inspection mode hiltViewModel is never reached, so previews of this card only ever show
    // the loading layout.
    val inPreview = LocalInspectionMode.current
    if (inPreview) {
        InstallmentAmountsCardLoading(
            onCardClicked = onCardClicked
        )
    } else {
        val model: InstallmentAmountsViewModel = hiltViewModel()
        val uiState by model.uiState.collectAsState()

        // Loading is matched by equality and Success by type, and every other state falls into the
        // empty else branch, so the card disappears rather than showing an error.
        when {
            uiState == InstallmentAmountsCardUIState.Loading -> {
                InstallmentAmountsCardLoading(
                    onCardClicked = onCardClicked
                )
            }
            uiState is InstallmentAmountsCardUIState.Success -> {
                // The explicit cast is needed because uiState is a delegated property, so Kotlin
                // cannot smart-cast it after the is-check.
                InstallmentAmountsCardSuccess(
                    uiState as InstallmentAmountsCardUIState.Success,
                    onCardClicked,
                )
            }
            else -> {
            }
        }
    }
}

@Composable
fun InstallmentAmountsCardLoading(
    onCardClicked: () -> Unit,
) {
    GalsatoCard(
        title = "Bekijk je factuur",
        onClick = onCardClicked
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(color = Color.navy)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun InstallmentAmountsCardSuccess(
    uiState: InstallmentAmountsCardUIState.Success,
    onCardClicked: () -> Unit,
) {
    // Tapping the card and tapping its button both invoke the same callback.
    GalsatoCard(
        title = "Bekijk je facturen",
        onClick = onCardClicked,
        onButtonClick = onCardClicked,
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .padding(bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    modifier = Modifier.weight(1f),
                    text = "Termijnbedragen",
                    color = Color.ash,
                    style = TextStyle.bodySmallMedium
                )
                // Fraction digits are set to zero on the format before formatting, so the
                // estimated total shows whole units only, prefixed with "Totaal".
                Text(
                    text = C.CURRENCY_FORMAT.also {
                        it.maximumFractionDigits = 0
                    }.format(uiState.estimatedPrepaymentTotal).let {
                        "Totaal $it"
                    },
                    color = Color.ash,
                    style = TextStyle.bodySmallMedium
                )
            }
            Text(
                text = buildAnnotatedString {
                    // The paid amount is drawn at 24sp and the " tot nu toe" suffix at 14sp, and
                    // the whole string takes the navy title24 style.
                    withStyle(SpanStyle(fontSize = 24.sp)) {
                        append(
                            C.CURRENCY_FORMAT.also {
                                it.maximumFractionDigits = 0
                            }.format(uiState.prepaymentTotal)
                        )
                    }
                    withStyle(SpanStyle(fontSize = 14.sp)) {
                        append(" tot nu toe")
                    }

                },
                color = Color.navy,
                style = TextStyle.title24
            )

            // The first period gets no header line, and each later period is labelled with its
            // connections so the rows can be told apart.
            uiState.contractPeriod.forEachIndexed { index, period ->
                if (index > 0) {
                    Text(
                        modifier = Modifier.padding(top = 8.dp),
                        text = period.connections.joinToString(" + ") {
                            when (it.type) {
                                "GAS" -> "Gas"
                                "ELK" -> "Stroom"
                                else -> ""
                            }
                        } + " (EAN eindigt op " + period.connections.joinToString(" en ") {
                            "***" + it.ean.substring(it.ean.length - 3)
                        } + ")",
                        color = Color.ash,
                        style = TextStyle.title12
                    )
                }
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp, Alignment.Start),
                    verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.Top)
                ) {
                    // The format yields Dutch abbreviated month names, and any dots are stripped
                    // from them below. A new formatter is built for each period on every
                    // composition.
                    val format = SimpleDateFormat("MMM", Locale("nl"))
                    period.billableMonths.forEach {
                        MonthTag(
                            month = format.format(it.toDate()).replace(".", ""),
                            active = uiState.payedMonths.hasSameMonth(it)
                        )
                    }
                }
            }
        }
    }
}

/**
 * This is a linear scan over the list. 5 Jan and 28 Jan of the same year match, while January of
 * two different years does not.
 */
private fun List<DateTime>.hasSameMonth(other: DateTime): Boolean =
    any { it.year == other.year && it.monthOfYear == other.monthOfYear }

@Composable
private fun MonthTag(month: String, active: Boolean) {
    // Active tags get the navy gradient and inactive tags a flat aluminium fill, both with 6dp
    // rounded corners.
    val modifier = if (active) {
        Modifier.background(
            brush = Gradients.navyGradient,
            shape = RoundedCornerShape(6.dp)
        )
    } else {
        Modifier.background(
            color = Color.aluminium,
            shape = RoundedCornerShape(6.dp)
        )
    }
    // The fixed 40dp width keeps tags evenly sized as the FlowRow wraps them, and the label is
    // lowercased.
    Text(
        modifier = modifier
            .width(40.dp)
            .padding(vertical = 5.dp),
        textAlign = TextAlign.Center,
        text = month.lowercase(),
        color = if (active) Color.snow else Color.ash,
        style = TextStyle.title12
    )
}

@Preview
@Composable
fun InstallmentAmountsCardPreview() {
    // The paid months cover the current month plus the next five, and the billable months cover
    // twelve months from now. As a result the first six tags render active and the last six
    // inactive. Because there is a single period with no connections, the header line is never
    // built.
    val uiState = InstallmentAmountsCardUIState.Success(
        prepaymentTotal = 800f,
        estimatedPrepaymentTotal = 1337f,
        payedMonths = (0..5).map { DateTime.now().plusMonths(it) },
        contractPeriod = listOf(
            BillableContractPeriod(
                connections = emptyList(),
                billableMonths = (0..11).map {
                    DateTime.now().plusMonths(it)
                }
            )
        )
    )
    InstallmentAmountsCardSuccess(
        uiState = uiState,
        onCardClicked = {},
    )
}

@Preview
@Composable
fun InstallmentAmountsCardLoadingPreview() {
    // Renders the spinner card with a no-op click handler.
    InstallmentAmountsCardLoading(
        onCardClicked = {},
    )
}
