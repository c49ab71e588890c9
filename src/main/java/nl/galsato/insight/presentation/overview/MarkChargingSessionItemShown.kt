package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarkChargingSessionItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        // Adds index 10 only if absent, so repeated calls add no duplicates.
        if (!itemsShown.contains(10)) itemsShown.add(10)
    }
}
