package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarkUsageItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds index 1 only if absent, so repeated calls add no duplicates.
        if (!itemsShown.contains(1)) itemsShown.add(1)
    }
}
