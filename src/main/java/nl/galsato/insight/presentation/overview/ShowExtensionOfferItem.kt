package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ShowExtensionOfferItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds 2 only when absent, so repeated calls never create duplicates.
        if (!itemsShown.contains(2)) itemsShown.add(2)
    }
}
