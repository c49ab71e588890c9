/*
 * Renders the overview's address switcher. The public composable gets its state from the view
 * model, or uses a fixed sample address in inspection mode. A private renderer then draws nothing
 * for None.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.AddressSwitcher

@Composable
fun InsightAddressSwitcherItem(
    modifier: Modifier = Modifier,
    onAddressClicked: () -> Unit,
) {
    // In inspection mode no view model is requested. A fixed state with a no-op click handler is
    // rendered instead.
    if (LocalInspectionMode.current) {
        InsightAddressSwitcherItemContent(
            modifier,
            InsightAddressSwitcherUiState.AddressSwitcher("Street 1"),
            {}
        )
    } else {
        val viewModel = hiltViewModel<InsightAddressSwitcherViewModel>()
        // Recomposes on each uiState emission, starting from the StateFlow's current value, which
        // is None at first.
        val state = viewModel.uiState.collectAsState()
        InsightAddressSwitcherItemContent(modifier, state.value, onAddressClicked)
    }
}

@Composable
private fun InsightAddressSwitcherItemContent(
    modifier: Modifier = Modifier,
    state: InsightAddressSwitcherUiState,
    onAddressClicked: () -> Unit,
) {
    when (state) {
        // None renders nothing at all.
        InsightAddressSwitcherUiState.None -> Unit
        is InsightAddressSwitcherUiState.AddressSwitcher -> {
            AddressSwitcher(modifier, state.activeAddress, onAddressClicked)
        }
    }
}

@Composable
fun InsightAddressSwitcherItemPreview() {
    InsightAddressSwitcherItemContent(
        state = InsightAddressSwitcherUiState.AddressSwitcher("Street 1"),
        onAddressClicked = {},
    )
}
