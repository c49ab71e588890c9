package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ShowEvLeadItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds 6 only when absent, so repeated calls never create duplicates.
        if (!itemsShown.contains(6)) itemsShown.add(6)
    }
}
