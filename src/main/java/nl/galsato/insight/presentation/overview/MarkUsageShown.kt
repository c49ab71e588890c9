package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Mark items as shown */
class MarkUsageShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = 1
        // Repeated calls are no-ops once id 1 is in the list.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
