package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ShowDepositItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds 4 only when absent, so repeated calls never create duplicates.
        if (!itemsShown.contains(4)) itemsShown.add(4)
    }
}
