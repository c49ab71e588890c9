/*
 * Renders a modal screen that explains how the price per kilometre is worked out, then shows
 * petrol, diesel and electric cards and a CO2 summary. The screen asks the given calculator for
 * three results for the same kilometre count, one per fuel type. It passes them to FuelInfoCard,
 * ElectricInfoCard and a plain info card. The footer lists data sources as highlighted labels; a
 * tap reads the link URLs from the "ev_calculator" remote config JSON at that moment and opens the
 * matching one. The preview runs the screen with a mock calculator after setting up Joda time.
 */
package nl.galsato.ev.calculator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.startup.AppInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import net.danlew.android.joda.JodaTimeInitializer
import nl.galsato.compose.GALSATOInfoCard
import nl.galsato.compose.GalsatoModalScaffold
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.chapter
import nl.galsato.compose.ui.theme.gunMetal
import nl.galsato.compose.utils.highlightText
import nl.galsato.ev.calculator.remoteconfig.RemoteEvCalculator
import nl.galsato.ev.calculator.services.SavingsCalculator
import nl.galsato.ev.calculator.services.SavingsCalculatorImpl
import nl.galsato.ev.calculator.services.SavingsCalculatorMock
import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType
import nl.galsato.shared.C
import nl.galsato.shared.network.MGW

/**
 * The kilometers value goes unchanged into every calculateSavings call below.
 * SavingsCalculatorImpl is the default calculator, so callers only pass one to swap it, as the
 * preview does. onBackClicked goes straight to the scaffold's back handling.
 */
@Composable
fun EvCalculationExplanationScreen(
    kilometers: Int,
    calculator: SavingsCalculator = SavingsCalculatorImpl,
    onBackClicked: () -> Unit
) {
    val context = LocalContext.current

    GalsatoModalScaffold(
        "Hoe berekenen wij dit?",
        onBackClicked = onBackClicked,
        footer = {
            val annotatedLinkString: AnnotatedString = with(AnnotatedString.Builder()) {
                // Each label passed to highlightText must appear in this text character for
                // character, including the "auto'" spelling. The click handler also uses the same
                // label as its annotation tag, so the text, the highlightText call and the lookup
                // below must change together.
                val source =
                    "Bronnen:  Pompprijzen (CBS), Openbaar laden tarief (Milieucentraal), CO2-uitstoot (Milieucentraal), Verbruiksmonitor auto's (Autoweek), Verbruik elektrische auto' (EV-database)"
                append(source)
                highlightText(source, "Pompprijzen (CBS)")
                highlightText(source, "Openbaar laden tarief (Milieucentraal)")
                highlightText(source, "CO2-uitstoot (Milieucentraal)")
                highlightText(source, "Verbruiksmonitor auto's (Autoweek)")
                highlightText(source, "Verbruik elektrische auto' (EV-database)")
                toAnnotatedString()
            }

            ClickableText(
                text = annotatedLinkString,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp),
                style = TextStyle.chapter.copy(color = Color.gunMetal),
                onClick = { offset ->
                    // Source links come from the "ev_calculator" remote config entry
                    val remoteConfigJson = FirebaseRemoteConfig.getInstance().getString("ev_calculator")
                    val links = MGW.getDefaultGson().fromJson<RemoteEvCalculator>(
                        remoteConfigJson,
                        object : TypeToken<RemoteEvCalculator>() {}.type
                    )?.links

                    annotatedLinkString.getStringAnnotations(
                        "Pompprijzen (CBS)",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            // A tag is matched only when the tap offset lies inside one of its
                            // annotations; otherwise firstOrNull gives null and nothing opens. The
                            // remote config JSON is parsed again on every tap, and a null parse
                            // result, links object or URL field skips the open without error.
                            links?.pumpPrices?.let { openWebsite(context, it) }
                        }
                    annotatedLinkString.getStringAnnotations(
                        "Openbaar laden tarief (Milieucentraal)",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            links?.publicCharging?.let { openWebsite(context, it) }
                        }
                    annotatedLinkString.getStringAnnotations(
                        "CO2-uitstoot (Milieucentraal)",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            links?.co2Emission?.let { openWebsite(context, it) }
                        }
                    annotatedLinkString.getStringAnnotations(
                        "Verbruiksmonitor auto's (Autoweek)",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            links?.usagemonitorCars?.let { openWebsite(context, it) }
                        }
                    annotatedLinkString.getStringAnnotations(
                        "Verbruik elektrische auto' (EV-database)",
                        start = offset,
                        end = offset
                    )
                        .firstOrNull()?.let {
                            links?.usageElectricCars?.let { openWebsite(context, it) }
                        }
                }
            )
        }
    ) {
        Column {
            // This electric result feeds the explanation sentence, the electric card and the
            // "groen-grijs mix" CO2 line. Only the benzine and diesel cards make their own calls.
            val result = calculator.calculateSavings(kilometers, FuelType.Electric)

            // Only the kilometre-per-kWh and price-per-kilometre figures in this text come from
            // the calculator; the 183 Wh per kilometre figure is fixed text. Both figures are
            // formatted with C.NUMBER_FORMAT.
            val explanationText = buildAnnotatedString {
                val explanation =
                    "Voor de berekening gebruiken we de formule: Prijs per liter of kWh / verbruik in kilometer per liter of kWh = prijs per kilometer" +
                            "\n\nDe prijs per kilometer die je betaalt, hangt sterk af van je auto en de prijs die je voor de brandstof betaalt. " +
                            "\n\nDe Skoda Enyaq iV 80 verbruikt 183 Wh per kilometer. Op 1 kWh kun je dus ${
                                C.NUMBER_FORMAT.format(
                                    result.distancePerLiter
                                )
                            } km rijden. " +
                            "Als je alleen openbaar laadt, kost een kilometer elektrisch rijden dus ${
                                C.NUMBER_FORMAT.format(
                                    result.fuelPricePerKm
                                )
                            } euro."
                append(explanation)
                val boldIndex =
                    explanation.indexOf("Prijs per liter of kWh / verbruik in kilometer per liter of kWh = prijs per kilometer")
                // The value 85 is the character length of the formula phrase searched for above,
                // so the bold span covers exactly that phrase. If the phrase is reworded, this
                // length must be updated to match.
                addStyle(
                    SpanStyle(
                        fontWeight = FontWeight.Bold
                    ), boldIndex, boldIndex + 85
                )
            }
            Text(explanationText, style = TextStyle.bodyLargeRegular, color = Color.gunMetal)


            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 24.dp)
            ) {
                // The benzine and diesel results are computed here, once per composition of this
                // column. They feed both their fuel cards and the CO2 lines below.
                val benzineResult = calculator.calculateSavings(kilometers, FuelType.Benzine)
                FuelInfoCard("Rijden op benzine", benzineResult)
                val dieselResult = calculator.calculateSavings(kilometers, FuelType.Diesel)
                FuelInfoCard("Rijden op diesel", dieselResult)
                ElectricInfoCard("Rijden op elektriciteit", result)

                val co2Text = buildString {
                    // The green-charging figure is a fixed 0 in the text and does not come from
                    // the calculator. The other three CO2 lines print co2PerKm from the electric,
                    // benzine and diesel results.
                    append("Laden groen: ${0} gram CO2 per km")
                    appendLine()
                    append("Laden groen-grijs mix: ${result.co2PerKm} gram CO2 per km")
                    appendLine()
                    append("Benzine: ${benzineResult.co2PerKm} gram CO2 per km")
                    appendLine()
                    append("Diesel: ${dieselResult.co2PerKm} gram CO2 per km")
                }
                GALSATOInfoCard(title = "CO2-uitstoot", text = co2Text)
            }
        }
    }
}

/**
 * Builds an ACTION_VIEW intent for the parsed link and starts it with the context taken from the
 * composition. The system then picks an app that can show the URI.
 */
private fun openWebsite(context: Context, link: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(link)
    context.startActivity(intent)
}

@Composable
fun FuelInfoCard(
    title: String,
    calculationResult: CalculateSavingsResult
) {
    // Two fraction digits are set on the object C.CURRENCY_FORMAT returns before it is used, so a
    // price of 1.5 prints with two decimals. Each line below uses the same three result fields,
    // and only the labels differ from ElectricInfoCard.
    val currencyFormat = C.CURRENCY_FORMAT
    currencyFormat.minimumFractionDigits = 2
    currencyFormat.maximumFractionDigits = 2
    val cardText = buildString {
        append(
            "Prijs per liter: ${
                currencyFormat.format(calculationResult.fuelPricePerLiter) ?: "-"
            }"
        )
        appendLine()
        append(
            "Kilometer per liter: ${
                C.NUMBER_FORMAT.format(calculationResult.distancePerLiter) ?: "-"
            } km"
        )
        appendLine()
        append(
            "Prijs per kilometer: ${
                currencyFormat.format(calculationResult.fuelPricePerKm) ?: "-"
            }"
        )
    }
    GALSATOInfoCard(title = title, text = cardText)
}

@Composable
fun ElectricInfoCard(
    title: String,
    calculationResult: CalculateSavingsResult
) {
    // For an electric result, fuelPricePerLiter is shown as the price per kWh and distancePerLiter
    // as kilometres per kWh. The fields are the same as for fuel, but the labels name kWh instead
    // of litres.
    val currencyFormat = C.CURRENCY_FORMAT
    currencyFormat.minimumFractionDigits = 2
    currencyFormat.maximumFractionDigits = 2

    val cardText = buildString {
        append(
            "Laadtarief: ${
                currencyFormat.format(calculationResult.fuelPricePerLiter) ?: "-"
            } per kWh (openbaar laden)"
        )
        appendLine()
        append(
            "Kilometer per kWh: ${
                C.NUMBER_FORMAT.format(calculationResult.distancePerLiter) ?: "-"
            } km"
        )
        appendLine()
        append(
            "Prijs per kilometer: ${
                currencyFormat.format(calculationResult.fuelPricePerKm) ?: "-"
            }"
        )
    }
    GALSATOInfoCard(title = title, text = cardText)
}

@Preview
@Composable
fun EvCalculationExplanationScreenPreview() {
    val context = LocalContext.current

    // The preview does not go through the app's normal startup, so the Joda time initializer is
    // run here by hand through AndroidX Startup before the screen is built.
    AppInitializer.getInstance(context).initializeComponent(JodaTimeInitializer::class.java)

    // The screen is shown for 12000 km with SavingsCalculatorMock in place of the default
    // calculator. The trailing empty lambda is the back-click handler.
    EvCalculationExplanationScreen(12000, SavingsCalculatorMock) {}
}
