/*
 * Adds the literal id 8 to itemsShown unless already present, so repeated calls leave one entry.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

internal class MarkItemEightShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(8)) itemsShown.add(8)
    }
}
