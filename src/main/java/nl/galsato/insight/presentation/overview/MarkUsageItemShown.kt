/*
 * Marks the usage item as shown by adding its id to itemsShown only when absent, keeping entries
 * unique.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

internal class MarkUsageItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.USAGE.id)) itemsShown.add(InsightItemType.USAGE.id)
    }
}
