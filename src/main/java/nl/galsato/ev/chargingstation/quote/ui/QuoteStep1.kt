/*
 * Renders the first step of a charging station quote, where the user picks how many stations they
 * want and a timing option before moving on. QuoteStep1 observes the view model's UI state and,
 * once it is Success, passes its QuoteData to ChargingStationForm. That form lays out the
 * StationCount and StationWhen radio groups and a Next button. The radio groups write the chosen
 * option's value string straight into the shared QuoteData object rather than into local state,
 * and the Next button reads the same two fields to decide whether it is enabled. Back and next
 * navigation are left to the caller through the two callbacks.
 */
package nl.galsato.ev.chargingstation.quote.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.extensions.textPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.ev.EVModule
import nl.galsato.ev.R
import nl.galsato.ev.chargingstation.quote.ChargingStationQuoteViewModel
import nl.galsato.ev.chargingstation.quote.model.ChargingStationNumber
import nl.galsato.ev.chargingstation.quote.model.ChargingStationUiState
import nl.galsato.ev.chargingstation.quote.model.ChargingStationWhen
import nl.galsato.ev.chargingstation.quote.model.QuoteData

@Composable
internal fun QuoteStep1(viewModel: ChargingStationQuoteViewModel, onNext: () -> Unit, onBack: () -> Unit) {
    // collectAsState with no initial value turns the view model's StateFlow into Compose state, so
    // each new emission recomposes this screen and re-runs the when below.
    val uiState by viewModel.uiState.collectAsState()

    ChargingStationQuoteScaffold(
        title = stringResource(R.string.charging_station_quote_title),
        onBackClicked = onBack
    ) {
        when (uiState) {
            // While loading, the scaffold still shows its title and back action, but its body
            // stays empty.
            ChargingStationUiState.Loading -> Unit

            is ChargingStationUiState.Success -> {
                // The explicit cast is needed because uiState is a delegated property, which
                // Kotlin cannot smart-cast even inside the is branch.
                val quoteData = (uiState as ChargingStationUiState.Success).quoteData
                ChargingStationForm(quoteData, onNext)
            }
        }
    }
}

/**
 * Declared on ColumnScope so it can use weight and align, which exist only inside a Column; the
 * scaffold's content lambda supplies that scope.
 */
@Composable
private fun ColumnScope.ChargingStationForm(
    quoteData: QuoteData,
    onNext: () -> Unit
) {
    Text(
        stringResource(R.string.charging_station_quote_screen1_text),
        modifier = Modifier
            .padding(horizontal = 16.dp),
        color = MaterialTheme.colors.onBackground,
        style = TextStyle.bodyLargeRegular
    )
    StationCount(quoteData)

    StationWhen(quoteData)

    // The weighted spacer takes all leftover height and pushes the Next button to the bottom of
    // the column; on a short screen it shrinks to nothing.
    Spacer(modifier = Modifier.weight(1f))

    // The button is enabled only once both answers hold a non-empty value, so choosing a station
    // count but no timing keeps it disabled. widthIn caps its width at EVModule.maxWidth and align
    // centres it, so on wide screens it does not stretch across the whole column.
    GALSATOButton(
        onClick = onNext,
        text = stringResource(R.string.btn_next),
        colors = GALSATOOnSurfaceButtonColors(),
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp)
            .widthIn(max = EVModule.maxWidth)
            .align(Alignment.CenterHorizontally),
        enabled = quoteData.chargingStationNum.isNotEmpty() && quoteData.chargingStationWhen.isNotEmpty()
    ) {
        // A null description keeps the arrow out of accessibility announcements, since the button
        // text already says what it does.
        Icon(Icons.Default.ArrowForward, contentDescription = null)
    }
}

@Composable
fun StationCount(quoteData: QuoteData) {
    Text(
        stringResource(R.string.charging_station_quote_screen1_num_stations),
        modifier = Modifier
            .textPadding(1f)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        color = MaterialTheme.colors.onBackground,
        style = TextStyle.title16
    )
    // The whole row and the radio button both set the same value, so tapping the label text
    // selects the option just as tapping the circle does.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { quoteData.chargingStationNum = ChargingStationNumber.ONE.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selection comes from comparing the stored string with this option's value, so at most
        // one button in the group shows as selected, and re-tapping the chosen option changes
        // nothing. The positional colour arguments map to selectedColor and unselectedColor.
        RadioButton(
            selected = quoteData.chargingStationNum == ChargingStationNumber.ONE.value,
            onClick = { quoteData.chargingStationNum = ChargingStationNumber.ONE.value },
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primary,
                MaterialTheme.colors.primaryVariant
            )
        )
        // The label shows the option's value string itself, which is the same string stored in
        // QuoteData when it is chosen.
        Text(
            text = ChargingStationNumber.ONE.value,
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { quoteData.chargingStationNum = ChargingStationNumber.MORE.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = quoteData.chargingStationNum == ChargingStationNumber.MORE.value,
            onClick = { quoteData.chargingStationNum = ChargingStationNumber.MORE.value },
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primary,
                MaterialTheme.colors.primaryVariant
            )
        )
        Text(
            text = ChargingStationNumber.MORE.value,
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )
    }
}

/**
 * Follows the same pattern as StationCount but with three options; each one writes its value
 * string into chargingStationWhen and replaces any earlier choice.
 */
@Composable
fun StationWhen(quoteData: QuoteData) {
    Text(
        stringResource(R.string.charging_station_quote_screen1_when),
        modifier = Modifier
            .textPadding(1f)
            .padding(top = 24.dp)
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        color = MaterialTheme.colors.onBackground,
        style = TextStyle.title16
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { quoteData.chargingStationWhen = ChargingStationWhen.SIX.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = quoteData.chargingStationWhen == ChargingStationWhen.SIX.value,
            onClick = { quoteData.chargingStationWhen = ChargingStationWhen.SIX.value },
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primary,
                MaterialTheme.colors.primaryVariant
            )
        )
        Text(
            text = ChargingStationWhen.SIX.value,
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { quoteData.chargingStationWhen = ChargingStationWhen.SIX_TO_TWELVE.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = quoteData.chargingStationWhen == ChargingStationWhen.SIX_TO_TWELVE.value,
            onClick = { quoteData.chargingStationWhen = ChargingStationWhen.SIX_TO_TWELVE.value },
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primary,
                MaterialTheme.colors.primaryVariant
            )
        )
        Text(
            text = ChargingStationWhen.SIX_TO_TWELVE.value,
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .clickable { quoteData.chargingStationWhen = ChargingStationWhen.TWELVE_OR_MORE.value },
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = quoteData.chargingStationWhen == ChargingStationWhen.TWELVE_OR_MORE.value,
            onClick = { quoteData.chargingStationWhen = ChargingStationWhen.TWELVE_OR_MORE.value },
            colors = RadioButtonDefaults.colors(
                MaterialTheme.colors.primary,
                MaterialTheme.colors.primaryVariant
            )
        )
        Text(
            text = ChargingStationWhen.TWELVE_OR_MORE.value,
            color = MaterialTheme.colors.onBackground,
            style = TextStyle.bodyLargeRegular
        )
    }
}

@Preview(name = "Phone - light")
@Composable
fun SuccessPreviewStationPhone() = GALSATOTheme {
    // The preview builds a real view model with no-op navigation callbacks.
    QuoteStep1(
        ChargingStationQuoteViewModel(),
        {}, {}
    )
}

@Preview(name = "Tablet - light")
@Composable
fun SuccessPreviewStationTablet() = GALSATOTheme {
    // Each preview creates its own view model, so choices made in one preview are not shared with
    // the other.
    QuoteStep1(
        ChargingStationQuoteViewModel(),
        {}, {}
    )
}
