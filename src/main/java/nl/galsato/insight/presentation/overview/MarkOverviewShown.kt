package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Mark items as shown */
class MarkOverviewShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = 0
        // Skips the add when 0 is present, so the list holds it once.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
