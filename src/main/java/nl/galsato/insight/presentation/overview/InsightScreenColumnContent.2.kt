package nl.galsato.insight.presentation.overview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import nl.galsato.compose.GALSATOButton
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.sky
import nl.galsato.insight.presentation.overview.components.StaggeredGrid
import nl.galsato.insight.presentation.overview.components.address_switcher.InsightAddressSwitcherItem
import nl.galsato.insight.presentation.overview.components.logo.InsightLogoItem
import nl.galsato.insight.presentation.overview.components.outage.InsightOutageItem

@Composable
internal fun ColumnScope.InsightScreenColumnContent(
    onEvent: (InsightUiEvent) -> Unit,
    uiState: InsightUiState,
    itemsShown: SnapshotStateList<Int>,
) {
    // The 16dp horizontal padding narrows every child, including the grid's available width.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InsightLogoItem(Modifier.padding(top = 12.dp))
        InsightAddressSwitcherItem(
            onAddressSwitcherClick = remember(onEvent) {
                { onEvent(InsightUiEvent.OnAddressSwitcherClick) }
            }
        )

        InsightOutageItem(
            onOutageClick = remember(onEvent) {
                { id: String ->
                    onEvent(InsightUiEvent.OnOutageClick(id))
                }
            }
        )

        StaggeredGrid(
            minColumnWidth = 400.dp
        ) {
            insightGridItems(itemsShown, uiState, onEvent)
        }

        // The edit button needs both the flag and at least two entries in itemsShown; with zero or
        // one it stays hidden even when showInsightEditButton is true.
        if (uiState.showInsightEditButton && itemsShown.size > 1) {
            GALSATOButton(
                text = "Indeling bewerken",
                onClick = remember(onEvent) {
                    { onEvent(InsightUiEvent.OnEdit) }
                },
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.sky,
                    contentColor = Color.aqua
                ),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                ),
                content = insightScreenEditButtonContent()
            )
        }
        // spacedBy also inserts 16dp before this spacer, so the bottom gap after the last shown
        // item is 16 + 8 = 24dp.
        Spacer(modifier = Modifier.height(8.dp))
    }
}
