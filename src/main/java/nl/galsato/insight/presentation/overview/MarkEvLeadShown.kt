/*
 * Records the EV lead item as shown by appending its InsightItemType id to the shared snapshot
 * list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkEvLeadShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.EV_LEAD.id
        // Only the first call adds the id; later calls find it present.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
