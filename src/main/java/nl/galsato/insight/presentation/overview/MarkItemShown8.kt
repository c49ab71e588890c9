/*
 * Adds the literal id 8 to the shared shown-items list at most once, without an InsightItemType
 * lookup.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList

/** Mark items as shown */
class MarkItemShown8(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = 8
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
