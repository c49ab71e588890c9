/*
 * Marks the roof scan item as shown by appending its InsightItemType id to the shared snapshot
 * list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkRoofScanShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.ROOF_SCAN.id
        // Adding only when absent keeps the list free of repeated roof scan ids.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
