/*
 * Records that the charging session item was shown by adding its InsightItemType id to a shared
 * Compose snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkChargingSessionShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.CHARGING_SESSION.id
        // The contains check keeps repeated calls from adding a duplicate id.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
