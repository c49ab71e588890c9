/*
 * Shows a card that explains how the monthly instalment follows from the monthly forecasts.
 * ExplainerCard picks the data source: inside tooling it passes twelve fixed sample costs,
 * otherwise it reads details from a Hilt-provided ExplainerViewModel. ExplainerCardDetails lays
 * out a heading, a generated explanation sentence, a MiniGraph of the estimated costs, and a
 * legend row. getExplainerText builds that sentence from the start and end dates and the highest
 * and lowest cost entries. One navy colour is shared by the graph's y-axis and the dashed legend
 * line.
 */
package nl.galsato.deposit_presentation.forecast.explanation

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel

import nl.galsato.compose.extensions.formatEuro
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.lightColorScheme
import nl.galsato.compose.ui.theme.navy
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.deposit_domain.insight.model.EstimatedCost
import nl.galsato.deposit_domain.insight.model.EstimatedCostDetails
import nl.galsato.deposit_presentation.mini_graph.MiniGraph
import nl.galsato.deposit_presentation.mini_graph.toPair
import nl.galsato.deposit_presentation.mini_graph.use_case.impl.GetYAxisValuesImpl

import org.joda.time.DateTime

@Composable
fun ExplainerCard(modifier: Modifier = Modifier) {
    // LocalInspectionMode is true when rendered by tooling such as @Preview, so this branch shows
    // sample data and never requests a view model.
    if (LocalInspectionMode.current) {
        // The sample has twelve costs and a prepayment amount of 10, so the indicator sits below
        // every sample cost, whose range is 12 to 88. All dates come from DateTime.now().
        ExplainerCardDetails(
            details = EstimatedCostDetails(
                currentPrepaymentAmount = 10,
                estimatedCosts = listOf(
                    EstimatedCost(date = DateTime.now(), cost = 12),
                    EstimatedCost(date = DateTime.now(), cost = 34),
                    EstimatedCost(date = DateTime.now(), cost = 22),
                    EstimatedCost(date = DateTime.now(), cost = 66),
                    EstimatedCost(date = DateTime.now(), cost = 45),
                    EstimatedCost(date = DateTime.now(), cost = 88),
                    EstimatedCost(date = DateTime.now(), cost = 12),
                    EstimatedCost(date = DateTime.now(), cost = 34),
                    EstimatedCost(date = DateTime.now(), cost = 22),
                    EstimatedCost(date = DateTime.now(), cost = 66),
                    EstimatedCost(date = DateTime.now(), cost = 45),
                    EstimatedCost(date = DateTime.now(), cost = 88),
                ),
            ),
        )
    } else {
        val viewModel: ExplainerViewModel = hiltViewModel()
        // collectAsState subscribes to the view model's details, so this composable recomposes
        // whenever a new value is emitted.
        val details = viewModel.details.collectAsState().value
        // While details is still null, nothing is emitted, so the card takes no space until data
        // arrives.
        if (details != null) {
            ExplainerCardDetails(modifier = modifier, details = details)
        }
    }
}

@Composable
fun ExplainerCardDetails(
    modifier: Modifier = Modifier,
    details: EstimatedCostDetails,
) {
    Card(
        modifier = modifier,
        elevation = 10.dp,
    ) {
        // The aqua gradient is applied to the full-width column, so it fills the card behind all
        // content.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Gradients.gradientAqua),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(16.dp))
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Hoe werkt het",
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.8f),
                style = TextStyle.title14,
            )
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = "Termijnbedrag en maandvoorspelling",
                color = MaterialTheme.colors.onSurface,
                style = TextStyle.title16,
            )
            Spacer(Modifier.height(16.dp))
            // The body text is rebuilt on each recomposition from the current details.
            Text(
                modifier = Modifier.padding(horizontal = 16.dp),
                text = getExplainerText(details),
                color = MaterialTheme.colors.onSurface,
                style = TextStyle.bodyLargeRegular,
            )
            Spacer(Modifier.height(24.dp))
            // Keeping one colour value makes the legend's dashed line match the y-axis colour
            // MiniGraph draws with.
            val lineColor = Color.navy
            // Each EstimatedCost is turned into a pair by toPair before plotting. The prepayment
            // amount is passed as the indicator that the legend below describes.
            MiniGraph(
                modifier = Modifier
                    .height(110.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                values = details.estimatedCosts.map { it.toPair() },
                indicator = details.currentPrepaymentAmount,
                getYAxisValues = GetYAxisValuesImpl(),
                yAxisColor = lineColor,
            )
            Spacer(Modifier.height(16.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The canvas is 30 by 2 dp, and the line runs along y = 0, its top edge. Dashes
                // are 16 px on and 16 px off with round caps, so a 30 dp width shows only a few
                // dashes.
                Canvas(modifier = Modifier.size(30.dp, 2.dp)) {
                    drawLine(
                        color = lineColor,
                        start = Offset.Zero,
                        end = Offset(size.width, 0f),
                        strokeWidth = 4f,
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(
                            intervals = floatArrayOf(16f, 16f),
                        ),
                    )
                }
                Spacer(Modifier.width(8.dp))
                // The trailing space in this label separates it from the amount text that follows
                // in the same row.
                Text(
                    text = "Jouw termijnbedrag: ",
                    color = MaterialTheme.colors.onSurface,
                    style = TextStyle.title14,
                )
                Text(
                    text = details.currentPrepaymentAmount.formatEuro(),
                    color = Color.navy,
                    style = TextStyle.title14,
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * highestEstimatedCost and lowestEstimatedCost are read from details, and their date and cost fill
 * the middle sentence. Month names come from Joda's MMMM pattern in the default locale.
 */
private fun getExplainerText(details: EstimatedCostDetails): String {
    val highestEstimatedCost = details.highestEstimatedCost
    val lowestEstimatedCost = details.lowestEstimatedCost
    // The spaces and the full stop between fragments sit inside the Joda patterns, for example "
    // MMMM yyyy. ", not in the string literals. "tot en met" has no trailing space, so editing a
    // pattern can merge words.
    return "Hieronder zie je jouw contractjaar " +
        "van ${details.startDate.toString("MMMM yyyy ")}" +
        "tot en met${details.endDate.toString(" MMMM yyyy. ")}" +
        "GALSATO voorspelt dat je in${highestEstimatedCost.date.toString(" MMMM ")}" +
        "${highestEstimatedCost.cost.formatEuro()} verbruikt en in" +
        "${lowestEstimatedCost.date.toString(" MMMM ")}${lowestEstimatedCost.cost.formatEuro()}. " +
        "Uit alle maandvoorspellingen komt een gemiddelde. Dat is je termijnbedrag, zodat jij elke maand hetzelfde betaalt."
}

/**
 * The theme copy replaces onSurface with Color.snow, so every text here that uses
 * MaterialTheme.colors.onSurface renders in that colour.
 */
@Preview
@Composable
fun DetailsPreview() {
    GALSATOTheme(
        colorScheme = lightColorScheme.copy(onSurface = Color.snow),
    ) {
        // In a preview, ExplainerCard always takes the inspection branch and shows the sample
        // costs.
        ExplainerCard()
    }
}
