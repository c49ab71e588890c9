/*
 * Records the charging session item id in the given itemsShown list, adding it at most once
 * however often invoked.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

internal class MarkChargingSessionItemShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        if (!itemsShown.contains(InsightItemType.CHARGING_SESSION.id)) itemsShown.add(InsightItemType.CHARGING_SESSION.id)
    }
}
