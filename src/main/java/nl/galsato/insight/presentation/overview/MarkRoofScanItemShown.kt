/*
 * Records the roof scan item id in itemsShown, skipping the add when it is already there, so there
 * are no duplicates.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

internal class MarkRoofScanItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.ROOF_SCAN.id)) itemsShown.add(InsightItemType.ROOF_SCAN.id)
    }
}
