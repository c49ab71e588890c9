/*
 * Records the overview item as shown by adding its InsightItemType id to the shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkOverviewShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.OVERVIEW.id
        // The contains guard makes this idempotent, leaving one copy of the id.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
