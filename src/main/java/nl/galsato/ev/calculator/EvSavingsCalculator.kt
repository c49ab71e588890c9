/*
 * Renders an electric-vehicle savings calculator in Compose, plus a tip card below it.
 * EvCalculatorComponent holds the chosen fuel type, the yearly kilometers and the latest
 * CalculateSavingsResult. Every toggle or slider change updates that state and calls
 * SavingsCalculator.calculateSavings again right away. The new result flows into CalculatorFooter,
 * which animates each number toward its new value and lays it out through DetailItemRow. When the
 * tip card is tapped, it reads a JSON config from Firebase Remote Config and opens the link it
 * finds there.
 */
package nl.galsato.ev.calculator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.startup.AppInitializer
import com.github.krottv.compose.sliders.DefaultThumb
import com.github.krottv.compose.sliders.DefaultTrack
import com.github.krottv.compose.sliders.SliderValueHorizontal
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.reflect.TypeToken
import kotlin.math.roundToInt
import net.danlew.android.joda.JodaTimeInitializer
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.GALSATOToggleButton
import nl.galsato.compose.GalsatoCard
import nl.galsato.compose.ui.theme.Gradients
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodySmallRegular
import nl.galsato.compose.ui.theme.snow
import nl.galsato.compose.ui.theme.title14
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.title24
import nl.galsato.ev.R
import nl.galsato.ev.calculator.remoteconfig.RemoteEvCalculator
import nl.galsato.ev.calculator.services.SavingsCalculator
import nl.galsato.ev.calculator.services.SavingsCalculatorImpl
import nl.galsato.ev.calculator.services.SavingsCalculatorMock
import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType
import nl.galsato.shared.C
import nl.galsato.shared.network.MGW

/**
 * Entry composable that stacks the calculator card and the tip card 16dp apart. The calculator is
 * injectable so that the preview can pass in a mock.
 */
@Composable
internal fun EvSavingsCalculator(
    modifier: Modifier = Modifier,
    calculator: SavingsCalculator = SavingsCalculatorImpl,
    hasSolarPanels: Boolean,
    onRequestWhitePaper: () -> Unit,
) {
    // The context is read here during composition because the click lambda below runs later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
        EvCalculatorComponent(calculator = calculator, onRequestWhitePaper = onRequestWhitePaper)
        // On tap, the "ev_calculator" remote string is parsed into RemoteEvCalculator with the
        // shared Gson instance. If the parse yields null, or links or extraTipLink is null, the
        // safe-call chain skips the block and the tap does nothing.
        ExtraTip(hasSolarPanels = hasSolarPanels, onCardClicked = {
            val json = FirebaseRemoteConfig.getInstance().getString("ev_calculator")
            val evCalculator: RemoteEvCalculator? = MGW.getDefaultGson().fromJson(json, object : TypeToken<RemoteEvCalculator>() {}.type)
            evCalculator?.links?.extraTipLink?.let {
                // A plain ACTION_VIEW intent on the parsed URI lets the system choose which app
                // handles the link.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(it)
                context.startActivity(intent)
            }
        })
    }
}

/**
 * Tip card whose button and body both call the same onCardClicked. hasSolarPanels only switches
 * which title and description strings are shown.
 */
@Composable
internal fun ExtraTip(
    modifier: Modifier = Modifier,
    hasSolarPanels: Boolean,
    onCardClicked: () -> Unit,
) {
    val content = stringResource(id = R.string.calculator_tip_button)
    GalsatoCard(
        modifier = modifier,
        title = content,
        buttonColor = Color.Black.copy(alpha = 0.08f),
        contentColor = Color.snow,
        backgroundBrush = Gradients.gasGradientLinear,
        onButtonClick = onCardClicked,
        onClick = onCardClicked,
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(id = (if (hasSolarPanels) R.string.calculator_tip_title_solar else R.string.calculator_tip_title)),
                modifier = Modifier.fillMaxWidth(),
                color = Color.snow.copy(alpha = 0.8f),
                style = TextStyle.title14,
            )
            Text(
                text = stringResource(id = (if (hasSolarPanels) R.string.calculator_tip_description_solar else R.string.calculator_tip_description)),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                color = Color.snow,
                style = TextStyle.title16,
            )
        }
    }
}

/**
 * Stateful calculator card that owns the inputs and the current result and passes them down to the
 * slider and the footer.
 */
@Composable
internal fun EvCalculatorComponent(
    modifier: Modifier = Modifier,
    calculator: SavingsCalculator = SavingsCalculatorImpl,
    onRequestWhitePaper: () -> Unit,
) {
    Surface(
        modifier = modifier,
        color = Color.Transparent,
        elevation = 10.dp,
        shape = RoundedCornerShape(12.dp),
    ) {
        val context: Context = LocalContext.current
        // Starts at 12,000 km, a whole multiple of 1,000, so it lines up with the slider's
        // thousand-kilometer steps.
        var kilometers: Int by remember { mutableStateOf(value = 12_000) }
        // The fuel type is stored as the toggle's label text, not as a FuelType. The initial
        // "Benzine" must agree with the FuelType.Benzine used for the first result on the next
        // line.
        var fuelType: String by remember { mutableStateOf(value = "Benzine") }
        // remember has no keys, so this first calculation runs once per composition of the card.
        // After that, only the two input callbacks replace the result, and a different calculator
        // argument is not picked up until the next user input.
        var result: CalculateSavingsResult by remember { mutableStateOf(value = calculator.calculateSavings(kilometers, FuelType.Benzine)) }
        Box(modifier = Modifier.background(brush = Gradients.greenGradientLinear)) {
            Column(modifier = Modifier) {
                Column(modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 24.dp)) {
                    Text(text = stringResource(id = R.string.calculator_question_current_fuel), color = Color.snow, style = TextStyle.title14)
                    // The selected toggle label is converted with FuelType.valueOf. That call only
                    // accepts a string that exactly matches an enum constant name, so the labels
                    // and the stored fuelType both have to satisfy that.
                    GALSATOToggleButton(
                        modifier = Modifier.padding(top = 14.dp),
                        currentToggleState = fuelType,
                        toggleStates = listOf(
                            stringResource(id = R.string.calculator_fuel_type_benzine),
                            stringResource(id = R.string.calculator_fuel_type_diesel),
                        ),
                        onToggleChange = {
                            fuelType = it
                            result = calculator.calculateSavings(kilometers, FuelType.valueOf(it))
                        }
                    )
                    Text(
                        text = stringResource(id = R.string.calculator_question_kilometers_per_year),
                        modifier = Modifier.padding(top = 24.dp),
                        color = Color.snow,
                        style = TextStyle.title14,
                    )
                    Text(
                        text = stringResource(id = R.string.calculator_tip),
                        modifier = Modifier.padding(top = 6.dp),
                        color = Color.snow,
                        style = TextStyle.bodySmallRegular,
                    )
                    // Slider changes store the new kilometers and recalculate with the stored fuel
                    // type, mirroring the toggle handler above.
                    KilometerSlider(
                        modifier = Modifier.padding(top = 24.dp),
                        value = kilometers,
                        onValueChanged = {
                            kilometers = it
                            result = calculator.calculateSavings(it, FuelType.valueOf(fuelType))
                        })
                }
                // Kilometers are passed separately from the result only so the footer can forward
                // them to the explanation screen.
                CalculatorFooter(kilometers = kilometers, calculation = result, onRequestWhitePaper = onRequestWhitePaper)
            }
        }
    }
}

/**
 * Shows the current distance as a large number with a smaller " km" suffix above a slider that
 * moves in steps of 1,000 km.
 */
@Composable
private fun KilometerSlider(modifier: Modifier = Modifier, value: Int, onValueChanged: (Int) -> Unit) {
    Column(modifier = modifier) {
        Text(text = buildAnnotatedString {
            withStyle(style = SpanStyle(color = Color.snow, fontSize = 24.sp)) { append(C.NUMBER_FORMAT.format(value)) }
            withStyle(style = SpanStyle(color = Color.snow.copy(alpha = 0.88f), fontSize = 14.sp)) { append(" km") }
        },
            style = TextStyle.title24,
        )
        // The haptic handle is read during composition so the onValueChange lambda can use it
        // later.
        val hapticFeedback = LocalHapticFeedback.current
        // The slider works in thousands of kilometers
        SliderValueHorizontal(
            value = (value / 1000).toFloat(),
            onValueChange = {
                if (value != (it.roundToInt() * 1_000)) {
                    // The haptic tick and the callback fire only when the rounded step changes.
                    // Example: with value 12000, a raw 12.3 rounds to 12 and gives 12000, so
                    // nothing happens. A raw 12.6 rounds to 13 and gives 13000, which vibrates and
                    // reports 13000. The range 1..50 therefore maps to 1,000 through 50,000 km.
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onValueChanged.invoke(it.roundToInt() * 1_000)
                }
            },
            valueRange = 1f..50f, modifier = Modifier.padding(top = 10.dp),
            thumbSizeInDp = DpSize(48.dp, 48.dp),
            thumbHeightMax = false,
            track = { trackModifier, fraction, interactionSource, tickFractions, enabled ->
                DefaultTrack(trackModifier, fraction, interactionSource, tickFractions, enabled)
            },
            thumb = { thumbModifier, offset, interactionSource, enabled, thumbSize ->
                DefaultThumb(thumbModifier, offset, interactionSource, enabled, thumbSize)
            })
    }
}

/**
 * Results footer. It animates every numeric field of the calculation independently and shows the
 * breakdown, a divider, the headline results and a white-paper button.
 */
@Composable
private fun CalculatorFooter(kilometers: Int, calculation: CalculateSavingsResult, onRequestWhitePaper: () -> Unit) {
    val context = LocalContext.current
    // One 300ms ease-out spec is shared by all five animations, so they start and finish together
    // after each recalculation.
    val animationSpec = tween<Int>(durationMillis = 300, easing = FastOutSlowInEasing)
    // animateIntAsState starts at the first target value and later tweens from whatever value is
    // currently shown toward each new one. Rapid slider moves therefore retarget smoothly instead
    // of jumping.
    val animatedSavingsPerYear: Int by animateIntAsState(targetValue = calculation.savingsPerYear, animationSpec = animationSpec)
    val animatedCo: Int by animateIntAsState(targetValue = calculation.co2Reduction, animationSpec = animationSpec)
    val animatedFuelCosts: Int by animateIntAsState(targetValue = calculation.fuelCostsPerYear, animationSpec = animationSpec)
    // This row shows the kilometers reported by the result, not the kilometers parameter.
    val animatedKilometers: Int by animateIntAsState(targetValue = calculation.kilometersPerYear, animationSpec = animationSpec)
    val animatedChargeCosts: Int by animateIntAsState(targetValue = calculation.chargeCostsPerYear, animationSpec = animationSpec)
    Column(modifier = Modifier
        .background(color = Color.Black.copy(alpha = 0.08f))
        .fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp), horizontalAlignment = Alignment.Start) {
            // The three breakdown rows use small body text for both label and value, 6dp apart.
            DetailItemRow(
                label = stringResource(id = R.string.calculator_summary_kilometers_per_year),
                calculatedValue = CalculatedValue.Int(animatedKilometers),
                labelTextStyle = TextStyle.bodySmallRegular,
                valueTextStyle = TextStyle.bodySmallRegular,
            )
            DetailItemRow(
                label = stringResource(id = R.string.calculator_summary_fuel_costs_per_year),
                calculatedValue = CalculatedValue.Currency(animatedFuelCosts),
                labelTextStyle = TextStyle.bodySmallRegular,
                valueTextStyle = TextStyle.bodySmallRegular,
            )
            DetailItemRow(
                label = stringResource(id = R.string.calculator_summary_charge_costs_per_year),
                calculatedValue = CalculatedValue.Currency(animatedChargeCosts),
                labelTextStyle = TextStyle.bodySmallRegular,
                valueTextStyle = TextStyle.bodySmallRegular,
            )
        }
        // Inset divider that separates the inputs-derived breakdown from the headline savings and
        // CO2 rows.
        Divider(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp), color = Color.snow.copy(alpha = 0.24f))
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
            // Only the savings row gets an onClicked, so only it shows the info icon. The icon
            // opens EvCalculationExplanationActivity with the current slider kilometers.
            DetailItemRow(
                label = stringResource(id = R.string.calculator_results_savings_per_year),
                calculatedValue = CalculatedValue.Currency(animatedSavingsPerYear),
                labelTextStyle = TextStyle.bodyLargeRegular,
                valueTextStyle = TextStyle.title24,
                onClicked = { context.startActivity(EvCalculationExplanationActivity.getStartIntent(context, kilometers)) })
            DetailItemRow(
                label = stringResource(id = R.string.calculator_results_co2_reduction_per_year),
                calculatedValue = CalculatedValue.KiloGram(animatedCo),
                labelTextStyle = TextStyle.bodyLargeRegular,
                valueTextStyle = TextStyle.bodyLargeRegular,
            )
        }
        // Full-width button that simply forwards to the caller's white-paper callback.
        ArrowButton(text = stringResource(id = R.string.calculator_button_whitepaper), color = Color.Black.copy(alpha = 0.08f), contentColor = Color.snow, onClick = onRequestWhitePaper, modifier = Modifier.fillMaxWidth())
    }
}

/**
 * One label/value line. The label side takes all remaining width through weight(1F), which pushes
 * the value text to the row's end.
 */
@Composable
private fun DetailItemRow(
    label: String,
    calculatedValue: CalculatedValue,
    labelTextStyle: TextStyle,
    valueTextStyle: TextStyle,
    onClicked: (() -> Unit)? = null,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Row(Modifier.weight(1F), verticalAlignment = Alignment.CenterVertically) {
            Text(text = label, color = Color.snow, style = labelTextStyle)
            // The info icon is added only when a click handler is given. A null handler leaves
            // just the label.
            if (onClicked != null) {
                IconButton(onClick = onClicked, modifier = Modifier.padding(start = 7.dp).size(20.dp)) {
                    Icon(
                        imageVector = Icons.Outlined.Info,
                        contentDescription = "Show how it's calculated",
                        tint = Color.snow,
                    )
                }
            }
        }
        // The value text comes from the CalculatedValue wrapper, so each row's formatting depends
        // on which wrapper type it was given.
        Text(text = calculatedValue.displayValue, color = Color.snow, style = valueTextStyle)
    }
}

/**
 * Preview that swaps in SavingsCalculatorMock and shows the solar-panel variant of the tip.
 */
@Preview
@Composable
fun EvSavingsCalculatorPreview() {
    val context = LocalContext.current
    // Joda-Time is initialized explicitly through AndroidX Startup before the calculator is
    // composed.
    AppInitializer.getInstance(context).initializeComponent(JodaTimeInitializer::class.java)
    EvSavingsCalculator(calculator = SavingsCalculatorMock, hasSolarPanels = true, onRequestWhitePaper = {})
}
