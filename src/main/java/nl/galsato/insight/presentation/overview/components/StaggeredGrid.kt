package nl.galsato.insight.presentation.overview.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.ceil

@Composable
fun StaggeredGrid(
    modifier: Modifier = Modifier,
    maxColumnWidth: Dp,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier,
    ) { measurables: List<Measurable>, constraints: Constraints ->
        // At least one column, so a zero available width doesn't divide by zero.
        val columns = ceil(constraints.maxWidth / maxColumnWidth.toPx()).toInt().coerceAtLeast(1)
        // Integer division leaves spare pixels on the right. For example, width 1001 and a 300px
        // maximum give 4 columns of 250, with 1px unused.
        val columnWidth = constraints.maxWidth / columns
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth)
        // Keeps track of the occupied height in columns, so we can place the
        // next item in the shortest column.
        val columnHeights = IntArray(columns) { 0 }
        // Each item is measured once, adding its height to the column it will
        // be placed in.
        val placeables = measurables.map { measurable ->
            val column = columnHeights.indexOfShortestColumn()
            val placeable = measurable.measure(itemConstraints)
            columnHeights[column] += placeable.height
            placeable
        }
        // With no items, the height falls back to minHeight.
        val height = (columnHeights.maxOrNull() ?: constraints.minHeight)
            .coerceIn(constraints.minHeight, constraints.maxHeight)
        layout(constraints.maxWidth, height) {
            // This replays the measuring pass with the same shortest-column rule and item order,
            // so each item lands in the column its height was added to. Changing either pass alone
            // misplaces items.
            val placementHeights = IntArray(columns) { 0 }
            placeables.forEach { placeable ->
                val column = placementHeights.indexOfShortestColumn()
                placeable.place(
                    columnWidth * column,
                    placementHeights[column]
                )
                placementHeights[column] += placeable.height
            }
        }
    }
}

/**
 * Ties go to the lowest index, so equal columns fill left to right. An empty array returns 0.
 */
private fun IntArray.indexOfShortestColumn(): Int {
    var minHeight = Int.MAX_VALUE
    var result = 0
    for (index in indices) {
        val height = this[index]
        if (height < minHeight) {
            minHeight = height
            result = index
        }
    }
    return result
}
