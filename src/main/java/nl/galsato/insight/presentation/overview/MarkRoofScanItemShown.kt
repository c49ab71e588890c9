package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarkRoofScanItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds index 7 only if absent, so repeated calls add no duplicates.
        if (!itemsShown.contains(7)) itemsShown.add(7)
    }
}
