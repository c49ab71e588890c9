/*
 * Marks the extension offer item as shown by adding its InsightItemType id to the shared snapshot
 * list.
 */
package nl.galsato.insight.presentation.overview

import androidx.compose.runtime.snapshots.SnapshotStateList
import nl.galsato.insight_domain.model.InsightItemType

/** Mark items as shown */
class MarkExtensionOfferShown(private val itemsShown: SnapshotStateList<Int>) : () -> Unit {
    override fun invoke() {
        val itemId = InsightItemType.EXTENSION_OFFER.id
        // Checking contains first keeps the list free of duplicate ids.
        if (!itemsShown.contains(itemId)) {
            itemsShown.add(itemId)
        }
    }
}
