/*
 * Renders the configuration screen for a usage widget, with Dutch labels. UsageAppWidgetScreen
 * gets its state from a Hilt view model and hands it to UsageAppWidgetScreenContent, which
 * branches on login status. Logged-in users choose an address and a display mode through radio
 * rows. Each choice, save, cancel or login only raises an event through onEvent. The radio
 * selection comes solely from uiState, so it changes only when a new state is delivered.
 */
package nl.galsato.widget_presentation.usage.config

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.GALSATOModalScaffoldV2
import nl.galsato.compose.GALSATOOnSurfaceButtonColors
import nl.galsato.compose.ui.applyDefaultSizeAndPadding
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.title16
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_presentation.usage.UsageWidgetScreenUiState

@Composable
fun UsageAppWidgetScreen(
    onEvent: (UsageWidgetScreenEvent) -> Unit,
) {
    val viewModel: UsageAppWidgetConfigureViewModel = hiltViewModel()
    // The initial value is null, so nothing is drawn until the flow delivers a real state; after
    // that, each new state redraws the content.
    viewModel.uiState.collectAsState(null).value?.let { uiState ->
        UsageAppWidgetScreenContent(uiState, onEvent)
    }
}

@Composable
fun UsageAppWidgetScreenContent(
    uiState: UsageWidgetScreenUiState,
    onEvent: (UsageWidgetScreenEvent) -> Unit,
) {
    GALSATOModalScaffoldV2(
        title = "Widget maken",
        onBackClicked = { onEvent(Cancel) },
    ) {
        Text(
            "Krijg snel inzicht in jouw energieverbruik van de afgelopen dag.",
            Modifier.applyDefaultSizeAndPadding(),
            style = TextStyle.bodyLargeRegular,
        )

        Spacer(Modifier.height(32.dp))
        if (uiState.isLoggedIn) {
            LoggedInUi(uiState, onEvent)
        } else {
            Text(
                "Je moet ingelogd zijn om verbruiksgegevens te kunnen zien.",
                Modifier.applyDefaultSizeAndPadding(),
                style = TextStyle.bodyLargeRegular,
            )

            // A weighted spacer takes up the remaining column height and pushes the login button
            // to the bottom. This works because the scaffold content runs in ColumnScope.
            Spacer(Modifier.weight(1f))

            GALSATOButton(
                Modifier.applyDefaultSizeAndPadding(),
                { onEvent(Login) },
                "Inloggen",
                GALSATOOnSurfaceButtonColors(),
            )

            Spacer(Modifier.height(24.dp))
        }
    }
}

@Composable
private fun ColumnScope.LoggedInUi(
    state: UsageWidgetScreenUiState,
    onEvent: (UsageWidgetScreenEvent) -> Unit
) {
    // The address picker appears only when there are two or more addresses. With one address or
    // none, no address rows are shown and no SetAddress event can be raised here.
    if (state.addresses.size > 1) {
        Text(
            "Jouw adressen",
            Modifier.applyDefaultSizeAndPadding(),
            style = TextStyle.title16,
        )

        // Each row is selected by comparing the stored addressId with the address id. If no
        // address matches, no row in the list is selected.
        state.addresses.forEach { address ->
            OptionRow(
                Modifier.applyDefaultSizeAndPadding(),
                selected = state.prefs.addressId == address.id,
                text = address.displayAddress(),
                onClick = { onEvent(SetAddress(address.id)) },
            )
            Spacer(Modifier.height(12.dp))
        }
    }

    Text(
        "Weergave",
        Modifier.applyDefaultSizeAndPadding(),
        style = TextStyle.title16,
    )

    // Kosten is selected for every mode except USAGE. Because of this, exactly one of the two rows
    // is always selected, even when the stored mode is neither COST nor USAGE.
    OptionRow(
        Modifier.applyDefaultSizeAndPadding(),
        selected = state.prefs.preferredDisplayMode != WidgetDisplayMode.USAGE,
        text = "Kosten",
        onClick = { onEvent(SetDisplayMode(WidgetDisplayMode.COST)) },
    )
    Spacer(Modifier.height(12.dp))
    OptionRow(
        Modifier.applyDefaultSizeAndPadding(),
        selected = state.prefs.preferredDisplayMode == WidgetDisplayMode.USAGE,
        text = "Verbruik",
        onClick = { onEvent(SetDisplayMode(WidgetDisplayMode.USAGE)) },
    )

    // Pushes Save and Cancel to the bottom of the column, below the options.
    Spacer(Modifier.weight(1f))

    GALSATOButton(
        Modifier.applyDefaultSizeAndPadding(),
        { onEvent(Save) },
        "Opslaan",
        GALSATOOnSurfaceButtonColors(),
    )

    // RoundedCornerShape(50) is a percentage of the button size, so it gives fully rounded ends.
    TextButton(
        { onEvent(Cancel) },
        modifier = Modifier.fillMaxWidth().applyDefaultSizeAndPadding(),
        shape = RoundedCornerShape(50),
    ) {
        Text("Annuleren")
    }

    Spacer(Modifier.height(24.dp))
}

@Composable
private fun OptionRow(
    modifier: Modifier = Modifier,
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
) {
    Row(
        modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Only the RadioButton gets onClick. Tapping the text or the rest of the row does nothing.
        RadioButton(selected, onClick = onClick)
        Text(text)
    }
}

@Preview
@Composable
fun ScreenPreview() {
    GALSATOTheme {
    }
}
