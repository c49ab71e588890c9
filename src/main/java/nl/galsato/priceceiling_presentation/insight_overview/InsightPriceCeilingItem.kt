/*
 * Builds a Compose insight card that shows how far consumption has come toward the electricity and
 * gas price ceiling volumes. InsightPriceCeilingItem collects UI state from a Hilt view model and
 * hands it to InsightPriceCeilingCard. The card lays out a title, a subtitle with the month name,
 * up to two PriceCeilingIndicator rings, a badge with the days remaining and an arrow button that
 * calls back to the caller. Private helpers turn a ceiling into a label with its unit and count
 * the days remaining from the last smart reading date.
 */
package nl.galsato.priceceiling_presentation.insight_overview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment.Companion.Center
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kotlin.math.roundToInt
import nl.galsato.compose.ArrowButton
import nl.galsato.compose.CircularIndicator
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodySmallMedium
import nl.galsato.compose.ui.theme.subtitle12
import nl.galsato.compose.ui.theme.title16
import nl.galsato.compose.ui.theme.title24
import nl.galsato.priceceiling_domain.model.PriceCeilingProduct
import nl.galsato.priceceiling_presentation.R
import nl.galsato.shared.persistance.models.PriceCeilingConsumption
import org.joda.time.DateTime

/**
 * Fixed sample state used only by PriceCeilingPreview; it sets no ceiling values of its own, so
 * whatever the ceilings show there comes from the state class defaults.
 */
private val previewUiState = InsightPriceCeilingUiState(
    visible = true,
    priceCeilingConsumption = PriceCeilingConsumption(3f, 4f)
)

@Composable
fun InsightPriceCeilingItem(
    onButtonClicked: () -> Unit,
    isShown: () -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode no view model is requested; the card is drawn from a plain state with
    // visible = false, and InsightPriceCeilingCard does not check visible, so the card still
    // appears.
    if (LocalInspectionMode.current) {
        InsightPriceCeilingCard(InsightPriceCeilingUiState(visible = false), onButtonClicked)
    } else {
        // hiltViewModel ties the instance to the nearest ViewModelStoreOwner, so recompositions
        // keep reading the same uiState flow instead of creating a new view model.
        val insightsPriceCeilingViewModel: InsightPriceCeilingViewModel = hiltViewModel()
        // The card is composed only while the state is visible. isShown runs once each time the
        // card enters the composition, not on every recomposition.
        insightsPriceCeilingViewModel.uiState.collectAsState().value.takeIf { it.visible }
            ?.let {
                LaunchedEffect(Unit) { isShown() }
                InsightPriceCeilingCard(it, onButtonClicked, modifier)
            }
    }
}

@Composable
fun InsightPriceCeilingCard(
    uiState: InsightPriceCeilingUiState,
    onButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 10.dp
    ) {
        Column {
            Text(
                text = stringResource(R.string.insight_price_ceiling_title),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                color = colorResource(id = R.color.ash),
                style = TextStyle.bodySmallMedium
            )
            // The month name comes from the device clock at each recomposition, formatted with the
            // pattern "MMMM" and lowercased before it is inserted into the subtitle resource.
            Text(
                text = stringResource(
                    R.string.insight_price_ceiling_subtitle,
                    DateTime.now().toString("MMMM").lowercase()
                ),
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 16.dp
                ),
                color = colorResource(id = R.color.gunmetal),
                style = TextStyle.title16
            )
            Spacer(Modifier.height(24.dp))
            Row(modifier = Modifier.align(CenterHorizontally)) {
                // A ring is shown when either the flag is true or a consumption value exists, so a
                // known consumption still shows its ring even if its flag is false; a null
                // priceCeilingConsumption leaves the row empty.
                val hasElectricity = uiState.priceCeilingConsumption?.hasElectricity == true ||
                    uiState.priceCeilingConsumption?.electricityConsumption != null
                val hasGas = uiState.priceCeilingConsumption?.hasGas == true ||
                    uiState.priceCeilingConsumption?.gasConsumption != null
                // Spacer only when both flags are set or both consumptions are known
                val hasElectricityAndGas = (uiState.priceCeilingConsumption?.hasElectricity == true &&
                    uiState.priceCeilingConsumption?.hasGas == true) ||
                    (uiState.priceCeilingConsumption?.electricityConsumption != null &&
                        uiState.priceCeilingConsumption?.gasConsumption != null)
                if (hasElectricity) {
                    // A missing consumption becomes 0f and a missing ceiling becomes 0, which
                    // PriceCeilingIndicator turns into an empty ring labelled 0%.
                    PriceCeilingIndicator(
                        Modifier.size(128.dp),
                        consumption = uiState.priceCeilingConsumption?.electricityConsumption
                            ?: 0f,
                        volumeCeiling = uiState.priceCeilingValue?.volumeCeilingElectricity ?: 0,
                        product = PriceCeilingProduct.ELECTRICITY
                    )
                }
                if (hasElectricityAndGas) {
                    Spacer(Modifier.width(16.dp))
                }
                if (hasGas) {
                    PriceCeilingIndicator(
                        Modifier.size(128.dp),
                        consumption = uiState.priceCeilingConsumption?.gasConsumption
                            ?: 0f,
                        volumeCeiling = uiState.priceCeilingValue?.volumeCeilingGas ?: 0,
                        product = PriceCeilingProduct.GAS
                    )
                }
            }
            Spacer(Modifier.height(20.dp))
            Box(
                modifier = Modifier
                    .align(CenterHorizontally)
                    .background(
                        color = colorResource(R.color.smoking_hot),
                        shape = RoundedCornerShape(50)
                    )
            ) {
                // getRemainingDays is called twice: the first result picks the plural form and the
                // second fills the number into the text; both read the current date.
                Text(
                    text = pluralStringResource(
                        R.plurals.insight_price_ceiling_period_days,
                        getRemainingDays(uiState.lastSmartReadingDate),
                        getRemainingDays(uiState.lastSmartReadingDate)
                    ),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                    color = colorResource(id = R.color.ash),
                    style = TextStyle.bodySmallMedium,
                )
            }
            Spacer(Modifier.height(20.dp))
            // The button only forwards the caller's onButtonClicked and keeps no state of its own.
            ArrowButton(
                text = stringResource(R.string.insight_price_ceiling_button),
                onClick = onButtonClicked,
                color = colorResource(R.color.aqua_light),
                contentColor = colorResource(R.color.aqua)
            )
        }
    }
}

@Composable
fun PriceCeilingIndicator(
    modifier: Modifier = Modifier,
    consumption: Float,
    volumeCeiling: Int,
    product: PriceCeilingProduct
) {
    Box(modifier = modifier) {
        // A ceiling of 0 gives a ratio of 0 rather than a division by zero. For example,
        // consumption 150 with a ceiling of 100 gives a ratio of 1.5, so the ring is drawn full at
        // 1.0 and the label reads 150%. A negative consumption clamps the ring to 0.
        val ratio = if (volumeCeiling != 0) consumption / volumeCeiling else 0f
        val percent = ratio.coerceIn(0f, 1f)
        CircularIndicator(
            progress = percent,
            lineStartColor = product.startColor,
            lineEndColor = product.endColor,
        )
        Column(modifier = Modifier.align(Center)) {
            Icon(
                painterResource(product.icon),
                "icon",
                modifier = Modifier
                    .align(CenterHorizontally)
                    .height(20.dp),
                tint = product.iconColor
            )
            // The label shows the unclamped ratio, the indicator the clamped one
            Text(
                "${(ratio * 100).roundToInt()}%",
                modifier = Modifier.align(CenterHorizontally),
                color = colorResource(R.color.night),
                style = TextStyle.title24
            )
            // The ceiling is shown as a whole number with the unit for the product, not as the
            // consumption.
            Text(
                text = getVolumeCeilingText(product, volumeCeiling),
                modifier = Modifier.align(CenterHorizontally),
                color = colorResource(R.color.ash),
                style = TextStyle.subtitle12
            )
        }
    }
}

/**
 * The when is used as an expression with no else branch, so the compiler requires a branch for
 * every PriceCeilingProduct value and a new product must be given a unit here.
 */
private fun getVolumeCeilingText(product: PriceCeilingProduct, volumeCeiling: Int): String {
    return when (product) {
        PriceCeilingProduct.ELECTRICITY -> "$volumeCeiling kWh"
        PriceCeilingProduct.GAS -> "$volumeCeiling m3"
    }
}

/**
 * The result is the number of days in the current month minus the day of month of the last
 * reading, and a null date counts as day 1. For example, in a 31-day month a reading on the 10th
 * gives 21 and a null date gives 30. Only the day of lastDate is used, so a reading from another
 * month is treated as if it fell in this month.
 */
private fun getRemainingDays(lastDate: DateTime?): Int {
    val currentMonth = DateTime()
    return currentMonth.dayOfMonth().maximumValue - (lastDate?.dayOfMonth ?: 1)
}

@Composable
@Preview
fun PriceCeilingPreview() {
    // remember keeps the same holder across recompositions of the preview; nothing writes to it,
    // so the card always shows previewUiState.
    val previewStateHolder = remember {
        mutableStateOf(previewUiState)
    }

    // The theme wraps the card so that the typography and colours it reads resolve as they do in
    // the app.
    GALSATOTheme {
        InsightPriceCeilingCard(previewStateHolder.value, {})
    }
}
