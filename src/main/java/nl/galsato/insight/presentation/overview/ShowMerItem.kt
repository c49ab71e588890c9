/*
 * Callback that appends the MER id to the shared snapshot list only when absent, so repeated calls
 * add it once.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

private class ShowMerItem(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.MER.id)) itemsShown.add(InsightItemType.MER.id)
    }
}
