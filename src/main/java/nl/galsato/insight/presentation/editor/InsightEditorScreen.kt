/*
 * Builds a settings screen where the user reorders insight items by dragging and switches optional
 * ones on or off. InsightEditorScreen collects items from the view model and passes them to
 * InsightEditorContent. That function copies them into a local snapshot list that is edited in
 * place. ReorderableInsightItems changes that list on drag and on checkbox taps, and each
 * committed change is sent out as a StoreList action whose order values are renumbered from list
 * position. A confirm dialog resets the list to id order with every item enabled, and the back
 * arrow only sends GoBack.
 */
package nl.galsato.insight.presentation.editor

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import nl.galsato.R
import nl.galsato.compose.GALSATOAlertDialog
import nl.galsato.compose.ui.theme.ClanProFont
import nl.galsato.compose.ui.theme.GALSATOTheme
import nl.galsato.compose.ui.theme.aqua
import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.compose.ui.theme.onSurfaceDisabled
import nl.galsato.insight_domain.model.InsightItem
import org.burnoutcrew.reorderable.ItemPosition
import org.burnoutcrew.reorderable.ReorderableItem
import org.burnoutcrew.reorderable.ReorderableLazyListState
import org.burnoutcrew.reorderable.detectReorder
import org.burnoutcrew.reorderable.detectReorderAfterLongPress
import org.burnoutcrew.reorderable.reorderable
import org.burnoutcrew.reorderable.rememberReorderableLazyListState

@Composable
fun InsightEditorScreen(onAction: (InsightEditAction) -> Unit) {
    val viewModel: InsightEditorViewModel = hiltViewModel()
    // The flow starts from an empty list, so the first composition always sees no items until the
    // view model emits.
    val lastRefresh by viewModel.items.collectAsState(emptyList())

    InsightEditorContent(lastRefresh, onAction)
}

@Composable
fun InsightEditorContent(items: List<InsightItem>, onAction: (InsightEditAction) -> Unit) {
    // Saveable state keeps the reset dialog open across configuration changes.
    var alertVisible by rememberSaveable { mutableStateOf(false) }

    val nonEmptyItems = items.isNotEmpty()
    // The local list is keyed only on emptiness, so it is copied once when items first go from
    // empty to non-empty. Later emissions with the same emptiness are ignored, which keeps
    // in-progress edits from being overwritten. For example, an initial empty list followed by [a,
    // b, c] creates the copy, and a later [c, a, b] does not replace it.
    val listState = remember(nonEmptyItems) { mutableStateListOf(*items.toTypedArray()) }

    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.background)
            .navigationBarsPadding()
            .imePadding()
            .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Reset only raises the dialog; nothing changes until the user confirms.
        TopAppBar(
            title = {},
            navigationIcon = {
                IconButton(onClick = {
                    onAction.invoke(GoBack)
                }) {
                    Icon(Icons.Default.ArrowBack, "back button")
                }
            },
            actions = {
                TextButton(onClick = {
                    alertVisible = true
                }) {
                    Text("Reset")
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp,
        )
        Text(
            text = "Indeling bewerken",
            modifier = Modifier
                .padding(top = 12.dp, bottom = 14.dp)
                .padding(horizontal = 16.dp),
            color = Color.aqua,
            style = TextStyle(fontFamily = ClanProFont.medium, fontSize = 24.sp, lineHeight = 30.sp)
        )
        // The canvas has a width but no height, so the 2dp round-capped stroke drawn at y = 0 acts
        // as a short accent line under the heading.
        Canvas(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .width(40.dp + 16.dp), onDraw = {
                drawLine(
                    color = Color.aqua,
                    start = Offset(0f, 0f),
                    end = Offset(size.width, 0f),
                    strokeWidth = 2.dp.toPx(),
                    cap = StrokeCap.Round,
                )
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Sleep om de volgorde aan te passen of vink een onderdeel aan / uit (indien beschikbaar).",
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle.bodyLargeRegular
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The list is not composed while it is empty, for example during the first frame before
        // the flow emits.
        if (nonEmptyItems) {
            ReorderableInsightItems(
                modifier = Modifier,
                list = listState,
                onAction = onAction
            )
        }
    }

    if (alertVisible) {
        GALSATOAlertDialog(
            onDismiss = { alertVisible = false },
            title = "GALSATO",
            message = "Weet je zeker dat je de standaard instellingen voor het inzichtscherm wilt herstellen?",
            okButton = "Resetten",
            onOk = {
                alertVisible = false
                // Restore the default order (by id) and enable every item
                if (listState.size > 1) {
                    // Sorting is skipped for zero or one element, since there is nothing to
                    // reorder.
                    listState.sortBy { it.id }
                }
                for (i in listState.indices) {
                    // Each element is replaced with a copy whose order equals its new index, so
                    // ids [3, 1, 2] become [1, 2, 3] with orders 0, 1, 2. The mutable list itself
                    // is then given to StoreList, whereas the drag and checkbox paths pass a
                    // mapped copy.
                    listState[i] = listState[i].copy(order = i, isEnabled = true)
                }
                onAction(StoreList(listState))
            })
    }
}

@Composable
fun ReorderableInsightItems(
    modifier: Modifier = Modifier,
    list: SnapshotStateList<InsightItem>,
    onAction: (InsightEditAction) -> Unit,
) {
    // Called by the reorder state each time a dragged item crosses another. Moving index 0 to 2 in
    // [a, b, c] removes a to give [b, c] and inserts it at 2 to give [b, c, a]. Order fields are
    // not touched here, only when the drag ends.
    val onMove = remember(list) {
        { from: ItemPosition, to: ItemPosition ->
            val removed = list.removeAt(from.index)
            list.add(to.index, removed)
        }
    }
    // Ignores the from and to indices and emits the whole list, with each order set to its current
    // position, once per finished drag.
    val onDragEnd = remember(list, onAction) {
        { _: Int, _: Int ->
            onAction(StoreList(list.mapIndexed { index, item ->
                item.copy(order = index)
            }))
        }
    }
    // Binds both callbacks to the scroll state that the LazyColumn uses, so drag gestures and list
    // scrolling share one state.
    val state = rememberReorderableLazyListState(onMove = onMove, onDragEnd = onDragEnd)

    LazyColumn(
        state = state.listState,
        modifier = modifier
            .fillMaxHeight()
            .reorderable(state),
    ) {
        // Items are keyed by id, and ReorderableItem uses the same id. This lets Compose keep each
        // row's state attached to the item as it moves, rather than to its slot.
        items(items = list, key = { it.id }) { item ->
            ReorderableItem(state, item.id) { isDragging ->
                val elevation = animateDpAsState(
                    if (isDragging) 16.dp else 0.dp,
                )

                // Finds the changed item by id, replaces it in place, and then emits the list
                // renumbered by position, just as a finished drag does.
                val onCheckChange =
                    remember(list, onAction) {
                        { changedItem: InsightItem ->
                            val idx = list.indexOfFirst { item -> item.id == changedItem.id }
                            list[idx] = changedItem
                            onAction(StoreList(list.mapIndexed { index, entry ->
                                entry.copy(order = index)
                            }))
                        }
                    }

                // A long press anywhere on the row starts a drag, independent of whether the item
                // is movable or shows a handle.
                InsightItemRow(
                    modifier = Modifier
                        .detectReorderAfterLongPress(state)
                        .fillMaxWidth()
                        .shadow(elevation.value),
                    item = item,
                    reorderableLazyListState = state,
                    onCheckChange = onCheckChange
                )
            }
        }
    }

}

@Composable
fun InsightItemRow(
    modifier: Modifier = Modifier,
    item: InsightItem,
    reorderableLazyListState: ReorderableLazyListState,
    onCheckChange: (InsightItem) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .padding(start = 6.dp, end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only optional items can be toggled; other items show their enabled state with the
        // disabled colour. Toggling sends a copy of the item, so the original entry is changed
        // only through the list update in onCheckChange.
        Checkbox(
            checked = item.isEnabled,
            onCheckedChange = { checked ->
                onCheckChange(item.copy(isEnabled = checked))
            },
            enabled = item.optional,
            colors = CheckboxDefaults.colors(
                disabledColor = MaterialTheme.colors.onSurfaceDisabled
            )
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = item.title,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 16.dp),
            style = TextStyle.bodyLargeRegular
        )
        // The handle starts a drag immediately on touch, without the long press the row itself
        // needs, and appears only for movable items.
        if (item.movable) {
            Icon(
                painter = painterResource(id = R.drawable.ic_drag_handle),
                contentDescription = item.title,
                modifier = Modifier.detectReorder(reorderableLazyListState)
            )
        }
    }
}

@Preview
@Composable
fun Preview() {
    GALSATOTheme {
    }
}
