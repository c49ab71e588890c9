package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Mark items as shown */
class MarkRoofScanShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = 7
        // Adding only when absent keeps 7 unique and avoids redundant state writes.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
