package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

private class ShowDepositPredictionItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds 3 only when absent, so repeated calls never create duplicates.
        if (!itemsShown.contains(3)) itemsShown.add(3)
    }
}
