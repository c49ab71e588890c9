/*
 * Marks the compare item as shown by putting its InsightItemType id into the shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkCompareShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.COMPARE.id
        // Guarding with contains means calling this twice leaves one entry.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
