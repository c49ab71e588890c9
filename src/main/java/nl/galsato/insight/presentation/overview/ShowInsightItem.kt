/*
 * Callback that adds the id of whichever InsightItemType it was built with to the shared snapshot
 * list, only when not already present.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

private class ShowInsightItem(
    private val itemsShown: SnapshotStateList<Int>,
    private val insightItem: InsightItemType,
) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(insightItem.id)) {
            itemsShown.add(insightItem.id)
        }
    }
}
