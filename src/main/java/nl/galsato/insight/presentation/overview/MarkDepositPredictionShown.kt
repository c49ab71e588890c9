package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Mark items as shown */
class MarkDepositPredictionShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = 3
        // Adding only when absent avoids a snapshot write, and so a recomposition, for repeats.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
