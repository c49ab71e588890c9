/*
 * Callback that adds the EV_LEAD id to the shared snapshot list only if missing, so later calls
 * leave it unchanged.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

private class ShowEvLeadItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.EV_LEAD.id)) itemsShown.add(InsightItemType.EV_LEAD.id)
    }
}
