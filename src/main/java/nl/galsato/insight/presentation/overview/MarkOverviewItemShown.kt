/*
 * Marks the overview item as shown by adding its id to itemsShown only when absent, keeping
 * entries unique.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

internal class MarkOverviewItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.OVERVIEW.id)) itemsShown.add(InsightItemType.OVERVIEW.id)
    }
}
