/*
 * Marks the MER item as shown by adding its InsightItemType id to the shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkMerShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.MER.id
        // Ids already in the list are skipped, so repeated calls add nothing.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
