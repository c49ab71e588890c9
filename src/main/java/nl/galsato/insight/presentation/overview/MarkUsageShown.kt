/*
 * Records the usage item as shown by adding its InsightItemType id to the shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkUsageShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.USAGE.id
        // Later calls see the id present and leave the list unchanged.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
