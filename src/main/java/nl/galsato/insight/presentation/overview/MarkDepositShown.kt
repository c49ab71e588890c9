/*
 * Marks the deposit item as shown by adding its InsightItemType id to the shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkDepositShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.DEPOSIT.id
        // Repeated invocations are harmless because an existing id is not added again.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
