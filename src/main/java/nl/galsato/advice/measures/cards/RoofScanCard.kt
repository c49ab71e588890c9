/*
 * Renders a solar-roof result card. It takes one SolarPotentialData plus the household's yearly
 * usage and shows them as labelled rows inside a GalsatoCard. RoofScanCard picks the background,
 * turns each figure into text and passes every row to InfoRow, which puts icon, label and value on
 * one line with the value at the right edge. The card keeps no state and redraws only from its
 * arguments.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import nl.galsato.advice.R
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.dark8
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title16
import nl.galsato.shared.extensions.formatAsCurrency
import nl.galsato.shared.network.models.solar.SolarPotentialData

/**
 * Shows seven rows in a fixed order. The kWh and kg figures print as raw integers with a unit
 * suffix, and the two money figures go through formatAsCurrency with at most two decimals. The
 * payback period has no fraction at 10f, so it prints "10 jaar". At 7.5f it prints "7.5 jaar", or
 * "7,5 jaar" under a comma locale, because String.format is called without an explicit locale.
 */
@Composable
fun RoofScanCard(
    modifier: Modifier = Modifier,
    data: SolarPotentialData,
    powerUsageSJV: Int,
    backgroundBrush: Brush? = null,
    onClick: () -> Unit,
) {
    // A brush passed by the caller always wins, and only a null brush falls back to the fixed
    // two-color vertical gradient.
    val image = backgroundBrush ?: Brush.verticalGradient(listOf(Color(0xFF71C496), Color(0xFF0A8479)))
    // The same onClick goes to both the card and its button, so tapping either one triggers the
    // same action.
    GalsatoCard(
        modifier,
        title = "Bekijk je verbruik in de grafiek",
        buttonColor = Color.dark8,
        contentColor = Color.snow,
        backgroundBrush = image,
        onClick = onClick,
        onButtonClick = onClick,
        content = {
            Text(
                "Jouw dak is geschikt!",
                modifier = Modifier.padding(16.dp),
                color = Color.snow,
                style = TextStyle.title16,
            )
            InfoRow(
                icon = R.drawable.ic_solar_panel,
                text = "Aantal zonnepanelen",
                value = data.solarPanelCount.toString(),
            )
            InfoRow(
                icon = R.drawable.ic_bolt,
                text = "Jouw verbruik per jaar",
                value = "$powerUsageSJV kWh",
            )
            InfoRow(
                icon = R.drawable.ic_solar,
                text = "Energieopwek per jaar",
                value = "${data.annualSavingsKWh} kWh",
            )
            InfoRow(
                icon = R.drawable.ic_cloud_exclamation_mark,
                text = "CO2-besparing per jaar",
                value = "${data.annualSavingsCO2} kg",
            )
            InfoRow(
                icon = R.drawable.ic_euro,
                text = "Aanschafkosten",
                value = data.priceInclVat.formatAsCurrency(maxFractionDigits = 2),
            )
            InfoRow(
                icon = R.drawable.ic_document_with_charts,
                text = "Besparing per jaar",
                value = data.annualSavingsCost.formatAsCurrency(maxFractionDigits = 2),
            )
            // Whole years without decimals, otherwise one decimal
            val payBackPeriod = if (data.paybackPeriod % 1f == 0f) "%.0f jaar" else "%.1f jaar"
            InfoRow(
                icon = R.drawable.ic_clock_solid,
                text = "Terugverdientijd",
                value = String.format(payBackPeriod, data.paybackPeriod),
            )
            Spacer(Modifier.height(6.dp))
        },
    )
}

/**
 * icon must be a drawable resource id, since it is passed straight to painterResource.
 */
@Composable
fun InfoRow(modifier: Modifier = Modifier, icon: Int, text: String, value: String) {
    Row(
        modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The empty contentDescription gives the icon no label of its own, so the text beside it
        // names the figure.
        Icon(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier
                .padding(end = 8.dp)
                .size(24.dp),
            tint = Color.snow,
        )
        // Weight 1f gives the label all the width the value does not need, which pushes the value
        // to the right edge. A long label wraps instead of squeezing the value.
        Text(text = text, modifier = Modifier.weight(1f), color = Color.snow, style = TextStyle.bodySmallRegular)
        Text(value, color = Color.snow, style = TextStyle.bodySmallMedium)
    }
}

/**
 * The black background makes the snow-colored text visible. The preview renders once for each
 * value in the provider's sequence, so it shows two cards here.
 */
@Preview(group = "Measure Cards", showBackground = true, backgroundColor = 0xFF000000)
@Composable
fun RoofScanPreview(@PreviewParameter(SolarPotentialDataParameterProvider::class) data: SolarPotentialData) {
    // No brush is passed, so the preview shows the default gradient.
    RoofScanCard(data = data, powerUsageSJV = 2918, onClick = {})
}
