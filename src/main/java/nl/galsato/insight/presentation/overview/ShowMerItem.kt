package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ShowMerItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds 11 only when absent, so repeated calls never create duplicates.
        if (!itemsShown.contains(11)) itemsShown.add(11)
    }
}
