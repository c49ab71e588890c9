/*
 * Callback that appends the DEPOSIT_PREDICTION id to the shared snapshot list only when absent, so
 * repeated calls add it once.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

private class ShowDepositPredictionItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.DEPOSIT_PREDICTION.id)) itemsShown.add(InsightItemType.DEPOSIT_PREDICTION.id)
    }
}
