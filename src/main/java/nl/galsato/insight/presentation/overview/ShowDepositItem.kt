/*
 * Callback that adds the DEPOSIT id to the shared snapshot list only if missing, so later calls
 * leave it unchanged.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

private class ShowDepositItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.DEPOSIT.id)) itemsShown.add(InsightItemType.DEPOSIT.id)
    }
}
