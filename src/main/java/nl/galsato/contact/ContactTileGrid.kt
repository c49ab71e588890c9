/*
 * Arranges contact tiles in a masonry-style grid. ContactTileGrid picks a maximum column width
 * based on whether the device is a tablet, then passes its tiles to StaggeredVerticalGrid. That
 * grid derives a column count from the available width and stacks each child into whichever column
 * is currently shortest. Measuring and placing apply the same shortest-column rule in the same
 * child order, so each item is placed in the column its height was counted toward. The previews
 * show the same four tiles at default, phone and tablet sizes.
 */
package nl.galsato.contact

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import nl.galsato.contact.ContactTileCreator.TileState.Open
import kotlin.math.ceil

@Composable
fun ContactTileGrid(
    tiles: List<ContactTileItem>,
    isTablet: Boolean = false,
) {
    // A narrower cap on tablets gives more columns for the same available width.
    val maxColumnWidth = if (isTablet) {
        220.dp // Smaller columns on tablet
    } else {
        270.dp
    }

    StaggeredVerticalGrid(
        modifier = Modifier
            .padding(bottom = 10.dp)
            .padding(horizontal = 8.dp),
        maxColumnWidth = maxColumnWidth,
    ) {
        tiles.forEach {
            ContactTile(tileData = it)
        }
    }
}

@Preview
@Composable
fun PreviewContactTileGrid() {
    // Every tile is created in the Open state, so the previews show only that state.
    ContactTileGrid(
        tiles = listOf(
            ContactTileCreator.createFacebookTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createPhoneTile(context = LocalContext.current, tileState = Open, false),
            ContactTileCreator.createWhatsappTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createChatTile(context = LocalContext.current, tileState = Open, assistantStartChatEvent = ""),

            ),
    )
}

@Preview(device = "spec:width=411dp,height=891dp") // Medium phone
@Composable
fun PreviewContactTileGridMedium() {
    ContactTileGrid(
        tiles = listOf(
            ContactTileCreator.createFacebookTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createPhoneTile(context = LocalContext.current, tileState = Open, false),
            ContactTileCreator.createWhatsappTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createChatTile(context = LocalContext.current, tileState = Open, assistantStartChatEvent = ""),

            ),
    )
}

@Preview(device = "spec:width=1280dp,height=800dp,dpi=240") // Big tablet
@Composable
fun PreviewContactTileGridBig() {
    ContactTileGrid(
        tiles = listOf(
            ContactTileCreator.createFacebookTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createPhoneTile(context = LocalContext.current, tileState = Open, false),
            ContactTileCreator.createWhatsappTile(context = LocalContext.current, tileState = Open),
            ContactTileCreator.createChatTile(context = LocalContext.current, tileState = Open, assistantStartChatEvent = ""),

            ),
        isTablet = true,
    )
}

@Composable
fun StaggeredVerticalGrid(
    modifier: Modifier = Modifier,
    maxColumnWidth: Dp,
    content: @Composable () -> Unit,
) {
    // Index of the column with the smallest height
    fun IntArray.shortestColumn(): Int {
        // Comparing with a strict less-than makes ties go to the lowest index, so the first child
        // of an empty grid lands in column 0.
        var minHeight = Int.MAX_VALUE
        var column = 0
        forEachIndexed { index, height ->
            if (height < minHeight) {
                minHeight = height
                column = index
            }
        }
        return column
    }

    Layout(
        content = content,
        modifier = modifier,
    ) { measurables, constraints ->
        val columns = ceil(constraints.maxWidth / maxColumnWidth.toPx()).toInt()
        // Integer division can leave a few pixels unused at the right edge: 1001px across 2
        // columns gives 500px columns with 1px spare.
        val columnWidth = constraints.maxWidth / columns
        // A minWidth of 0 lets a child be narrower than its column, while the parent's height
        // bounds pass through unchanged.
        val itemConstraints = constraints.copy(minWidth = 0, maxWidth = columnWidth)
        val colHeights = IntArray(columns) { 0 } // track each column's height
        val placeables = measurables.map { measurable ->
            val column = colHeights.shortestColumn()
            val placeable = measurable.measure(itemConstraints)
            colHeights[column] += placeable.height
            placeable
        }

        // The grid takes the height of its tallest column, clamped into the parent's height range.
        val height = colHeights.maxOrNull()?.coerceIn(constraints.minHeight, constraints.maxHeight)
            ?: constraints.minHeight
        layout(
            width = constraints.maxWidth,
            height = height,
        ) {
            // Fresh counters replay the measuring pass with the same heights and order, so every
            // child gets the same column it was measured for.
            val colY = IntArray(columns) { 0 }
            placeables.forEach { placeable ->
                val column = colY.shortestColumn()
                placeable.place(
                    x = columnWidth * column,
                    y = colY[column],
                )
                colY[column] += placeable.height
            }
        }
    }
}
