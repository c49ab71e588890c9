/*
 * Shows a price-ceiling information screen inside a modal scaffold, built from a
 * PriceCeilingInfoUiState. PriceCeilingInfoScreen lays out the texts from the state, two product
 * cards and, when there is consumption data, a toggle plus a twelve-month table. The table
 * compares each month's price-ceiling value with the user's rounded consumption for the selected
 * product. The selected product lives in a remembered state that only the toggle callback changes.
 * The header and row composables share a three-column, equal-weight layout, and getMonthName turns
 * a month number into a capitalised short name.
 */
package nl.galsato.priceceiling_presentation.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOToggleButton
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.ash
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.bodyLargeThin
import nl.galsato.compose.ui.theme.bodyTinyRegular
import nl.galsato.compose.ui.theme.commentItalic
import nl.galsato.compose.ui.theme.haze
import nl.galsato.compose.ui.theme.lightGrey68
import nl.galsato.compose.ui.theme.title16
import nl.galsato.priceceiling_domain.model.PriceCeilingProduct
import nl.galsato.priceceiling_presentation.R
import org.joda.time.YearMonth
import org.joda.time.format.DateTimeFormat
import java.util.Locale
import kotlin.math.roundToInt

val previewUiState = PriceCeilingInfoUiState()

@Composable
fun PriceCeilingInfoScreen(
    uiState: PriceCeilingInfoUiState, onBack: () -> Unit
) {
    // Nothing is composed while priceCeilingInfoText is null: no scaffold, no title and no back
    // action are shown until the text arrives.
    uiState.priceCeilingInfoText?.let { text ->
        GALSATOModalScaffoldV2(text.title, onBack) {
            // A product counts as present only if at least one month has consumption above zero.
            // Null entries count as 0, and a null list gives false, so a gas list of all nulls and
            // zeros makes hasGas false.
            val hasElectricity = uiState.priceCeilingConsumption?.any { (it.electricityConsumption ?: 0F) > 0F } ?: false
            val hasGas = uiState.priceCeilingConsumption?.any { (it.gasConsumption ?: 0F) > 0F } ?: false

            // Start on the first product that has any consumption, electricity otherwise
            val toggleState =
                remember {
                    // remember has no keys, so this initial choice is computed once on first
                    // composition. After that it changes only through the toggle's onToggleChange,
                    // even if the consumption data changes later.
                    mutableStateOf(
                        if (hasElectricity) {
                            PriceCeilingProduct.ELECTRICITY.title
                        } else if (hasGas) {
                            PriceCeilingProduct.GAS.title
                        } else {
                            PriceCeilingProduct.ELECTRICITY.title
                        }
                    )
                }

            Text(
                text = text.subtitle,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = TextStyle.bodyLargeRegular,
                color = colorResource(id = R.color.gunmetal)
            )
            // The gas card always comes before the electricity card, whatever the toggle selection
            // or consumption.
            PriceCeilingProductCard(product = PriceCeilingProduct.GAS, text = text.gasCardText, modifier = Modifier.padding(top = 24.dp))
            PriceCeilingProductCard(product = PriceCeilingProduct.ELECTRICITY, text = text.powerCardText, modifier = Modifier.padding(top = 8.dp))
            Text(
                text = text.cardsComment,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.commentItalic,
                color = colorResource(id = R.color.ash)
            )

            Text(
                text = text.infoMarketPrice,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.bodyLargeRegular,
                color = colorResource(id = R.color.gunmetal)
            )

            // The overview title, toggle and table appear only when the list is non-empty and at
            // least one product has a positive month. A list of all-zero months skips this whole
            // block.
            uiState.priceCeilingConsumption?.let { consumptionList ->
                if (consumptionList.isNotEmpty() && (hasElectricity || hasGas)) {
                    Text(
                        text = text.overviewTitle,
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .padding(horizontal = 16.dp),
                        style = TextStyle.title16,
                        color = colorResource(id = R.color.night)
                    )
                    Text(
                        text = text.overviewSubtitle,
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .padding(horizontal = 16.dp),
                        style = TextStyle.bodyLargeRegular,
                        color = colorResource(id = R.color.gunmetal)
                    )

                    // Products without positive consumption are left out, so with only gas used
                    // the toggle offers just the gas title. When both are present, electricity is
                    // listed first.
                    val itemsList = ArrayList<String>()
                    if (hasElectricity) {
                        itemsList.add(PriceCeilingProduct.ELECTRICITY.title)
                    }
                    if (hasGas) {
                        itemsList.add(PriceCeilingProduct.GAS.title)
                    }

                    GALSATOToggleButton(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 16.dp),
                        currentToggleState = toggleState.value,
                        toggleStates = itemsList,
                        selectedBackgroundColor = Color.aqua,
                        unselectedBackgroundColor = Color.ash,
                        onToggleChange = { newValue -> toggleState.value = newValue },
                        selectedTextColor = Color.White,
                        unselectedTextColor = Color.haze,
                    )

                    PriceCeilingTableHeader()
                    // Months run 1 to 12 and index position i - 1 in the value lists and in
                    // consumptionList. Each non-null list must therefore hold at least 12 entries,
                    // or get throws an IndexOutOfBoundsException.
                    for (i in 1..12) {
                        val value =
                            if (toggleState.value == PriceCeilingProduct.ELECTRICITY.title) {
                                uiState.priceCeilingElectricityValues?.get(i - 1) ?: 0
                            } else {
                                uiState.priceCeilingGasValues?.get(i - 1) ?: 0
                            }

                        val consumption = if (toggleState.value == PriceCeilingProduct.ELECTRICITY.title) {
                            // The consumption is rounded to the nearest whole number, with a tie
                            // going up: 123.5 becomes 124 and 123.4 becomes 123. A null month
                            // stays null and is shown as "-" in the row.
                            consumptionList[i - 1].electricityConsumption?.roundToInt()
                        } else {
                            consumptionList[i - 1].gasConsumption?.roundToInt()
                        }
                        PriceCeilingTableRow(month = i, priceCeilingValue = value, consumption = consumption)
                    }
                }
            }

            Text(
                text = text.whoTitle,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.title16,
                color = colorResource(id = R.color.night)
            )
            Text(
                text = text.whoSubtitle,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.bodyLargeRegular,
                color = colorResource(id = R.color.gunmetal)
            )
            Text(
                text = text.whatTitle,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.title16,
                color = colorResource(id = R.color.night)
            )
            Text(
                text = text.whatSubtitle,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.bodyLargeRegular,
                color = colorResource(id = R.color.gunmetal)
            )

            Text(
                text = text.tariffsTitle,
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 16.dp),
                style = TextStyle.title16,
                color = colorResource(id = R.color.night)
            )

            // A null isProspect is treated like false, so it shows the client subtitle.
            Text(
                text = if (uiState.isProspect == true) text.tariffsSubtitleProspect else text.tariffsSubtitleClient,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                style = TextStyle.bodyLargeRegular,
                color = colorResource(id = R.color.gunmetal)
            )
        }
    }
}

/**
 * Draws a white, elevated, rounded card with the product's icon tinted in its startColor and its
 * title, followed by the given text.
 */
@Composable
fun PriceCeilingProductCard(
    product: PriceCeilingProduct,
    text: String,
    modifier: Modifier
) {
    Surface(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = Color.White,
        elevation = 10.dp
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier.height(20.dp),
                    painter = painterResource(id = product.icon),
                    contentDescription = "icon",
                    tint = product.startColor
                )
                Text(
                    text = product.title,
                    modifier = Modifier.padding(start = 6.dp),
                    style = TextStyle.title16,
                    color = colorResource(id = R.color.gunmetal)
                )
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .padding(bottom = 16.dp),
                style = TextStyle.bodyLargeThin,
                color = colorResource(id = R.color.gunmetal)
            )
        }
    }
}

/**
 * The 16dp start padding and the three weight(1F) columns match PriceCeilingTableRow, so the
 * header labels line up with the row cells.
 */
@Composable
fun PriceCeilingTableHeader() {
    Row(
        modifier = Modifier
            .padding(top = 32.dp)
            .padding(horizontal = 5.dp)
            .height(40.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "MAAND",
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1F),
            style = TextStyle.bodyTinyRegular,
            color = colorResource(id = R.color.gunmetal)
        )
        Text(
            text = "PRIJSPLAFOND",
            modifier = Modifier.weight(1F),
            style = TextStyle.bodyTinyRegular,
            color = colorResource(id = R.color.gunmetal)
        )
        Text(
            text = "JOUW VERBRUIK",
            modifier = Modifier.weight(1F),
            style = TextStyle.bodyTinyRegular,
            color = colorResource(id = R.color.gunmetal)
        )
    }
}

@Composable
fun PriceCeilingTableRow(
    month: Int,
    priceCeilingValue: Int,
    consumption: Int?
) {
    // The background is applied after the padding, so the 5dp side margins stay uncoloured. Odd
    // months (1, 3, ...) get the light grey and even months white, which gives alternating stripes
    // starting with grey.
    Row(
        modifier = Modifier
            .padding(horizontal = 5.dp)
            .height(40.dp)
            .background(if (month % 2 == 0) Color.White else Color.lightGrey68),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The month number must be 1 to 12, because getMonthName parses it as a calendar month.
        Text(
            text = getMonthName(month),
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1F),
            fontFamily = ClanProFont.news,
            lineHeight = 14.sp,
            fontSize = 14.sp,
            color = colorResource(id = R.color.gunmetal)
        )
        Text(
            text = priceCeilingValue.toString(),
            modifier = Modifier.weight(1F),
            fontFamily = ClanProFont.medium,
            lineHeight = 14.sp,
            fontSize = 14.sp,
            color = colorResource(id = R.color.gunmetal)
        )
        Text(
            text = consumption?.toString() ?: "-",
            modifier = Modifier.weight(1F),
            fontFamily = ClanProFont.medium,
            lineHeight = 14.sp,
            fontSize = 14.sp,
            color = colorResource(id = R.color.gunmetal)
        )
    }
}

/**
 * Parses the number with the "M" pattern into a YearMonth, then formats it as the "MMM" short
 * month name in Joda's default locale. A month outside 1..12 is rejected by the parse.
 */
private fun getMonthName(month: Int): String {
    val yearMonth = YearMonth.parse(month.toString(), DateTimeFormat.forPattern("M"))
    val monthName = yearMonth.toString("MMM")
    // Some locales end the short month name with a period, and that period is removed here. The
    // first character is then upper-cased if it is lowercase, so a lowercase abbreviation ending
    // in "." becomes one starting with a capital and without the period.
    return monthName.removeSuffix(".").replaceFirstChar {
        if (it.isLowerCase()) {
            // The default locale is used for title-casing, so the capital letter follows the
            // device's language rules.
            it.titlecase(Locale.getDefault())
        } else {
            it.toString()
        }
    }
}

@Preview
@Composable
fun PriceCeilingInfoScreenPreview() {
    // The preview state is never changed, and the back action is an empty lambda, so the preview
    // only shows whatever previewUiState's default values produce.
    val uiState = remember { mutableStateOf(previewUiState) }
    GALSATOTheme {
        PriceCeilingInfoScreen(uiState = uiState.value, {})
    }
}
