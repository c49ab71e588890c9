/*
 * Adds the deposit prediction item's InsightItemType id to the shared snapshot list when it is
 * shown.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkDepositPredictionShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.DEPOSIT_PREDICTION.id
        // Skipping ids already present keeps each id in the list once.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
