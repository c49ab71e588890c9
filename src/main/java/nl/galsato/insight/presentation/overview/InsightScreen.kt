/*
 * Renders the insight overview. InsightScreen reads the view model's uiState and passes the
 * current value to InsightScreenContent, which chooses a narrow or wide layout from the available
 * width. Both layouts receive the same onEvent callback and the same remembered list of shown item
 * ids.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.compose.DevicesPreviews
import nl.galsato.compose.HomeContentBox
import nl.galsato.insight_domain.model.InsightItemType

@Composable
fun InsightScreen(
    model: InsightViewModel = hiltViewModel(),
    onEvent: (InsightUiEvent) -> Unit,
) {
    // collectAsState gives the latest value and recomposes whenever a new state is emitted.
    val uiState = model.uiState.collectAsState().value
    InsightScreenContent(uiState = uiState, onEvent = onEvent)
}

@Composable
private fun InsightScreenContent(
    uiState: InsightUiState,
    onEvent: (InsightUiEvent) -> Unit,
) {
    // Created outside BoxWithConstraints, so a width change that swaps layouts keeps the ids
    // already recorded.
    val itemsShown = remember { mutableStateListOf<Int>() }
    BoxWithConstraints {
        // For example, 400.dp takes the narrow layout, while 512.dp or more takes the wide one,
        // capped at 800.dp.
        if (maxWidth < 512.dp) {
            HomeContentBox {
                InsightScreenContentNarrow(onEvent, itemsShown, uiState)
            }
        } else {
            HomeContentBox(maxWidth = 800.dp) {
                InsightScreenContentWide(onEvent, uiState, itemsShown)
            }
        }
    }
}

@DevicesPreviews
@Composable
fun InsightScreenPreview() {
    // The preview lists every item type shown here in a fixed order and leaves the other state
    // fields at their defaults.
    val uiState = InsightUiState(
        insightItems = listOf(
            InsightItemType.OVERVIEW,
            InsightItemType.USAGE,
            InsightItemType.EXTENSION_OFFER,
            InsightItemType.DEPOSIT_PREDICTION,
            InsightItemType.DEPOSIT,
            InsightItemType.COMPARE,
            InsightItemType.ROOF_SCAN,
            InsightItemType.EV_LEAD,
            InsightItemType.CHARGING_SESSION,
            InsightItemType.CONTRACT_OFFER,
            InsightItemType.MER,
        )
    )
    InsightScreenContent(uiState, InsightScreenPreviewEventHandler)
}
