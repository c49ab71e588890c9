/*
 * Generic form of the Mark classes: adds the id of whichever InsightItemType it was given to the
 * shared snapshot list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkInsightItemShown(
    private val itemsShown: SnapshotStateList<Int>,
    private val insightItem: InsightItemType
) : () -> Unit {
    override fun invoke() {
        // Adds only if absent, so the list keeps each id once.
        if (!itemsShown.contains(insightItem.id)) itemsShown.add(insightItem.id)
    }
}
