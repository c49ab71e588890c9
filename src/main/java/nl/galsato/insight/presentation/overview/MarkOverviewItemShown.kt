package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarkOverviewItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds index 0 only if absent, so repeated calls add no duplicates.
        if (!itemsShown.contains(0)) itemsShown.add(0)
    }
}
