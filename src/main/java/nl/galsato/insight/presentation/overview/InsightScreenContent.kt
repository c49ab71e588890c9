package nl.galsato.insight.presentation.overview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Narrow screens: one column, every card below the other.
 */
@Composable
internal fun ColumnScope.InsightScreenContentNarrow(
    onEvent: (InsightUiEvent) -> Unit,
    itemsShown: SnapshotStateList<Int>,
    uiState: InsightUiState,
) {
    InsightScreenColumnContent(onEvent, itemsShown, uiState)
}

/**
 * Wide screens: the cards in a staggered grid.
 */
@Composable
internal fun ColumnScope.InsightScreenContentWide(
    onEvent: (InsightUiEvent) -> Unit,
    uiState: InsightUiState,
    itemsShown: SnapshotStateList<Int>,
) {
    InsightScreenColumnContent(onEvent, uiState, itemsShown)
}

/**
 * The icon after the text of the edit-layout button.
 */
internal fun insightScreenEditButtonContent(): @Composable () -> Unit = {
    Icon(imageVector = Icons.Outlined.Edit, contentDescription = null)
}
