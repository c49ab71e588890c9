/*
 * Supplies comparison data for an address as a `Flow` whose values may be null.
 */
package nl.galsato.insight.android_views.compare

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.persistance.models.InsightCompareData

interface IInsightCompareRepo {
    fun getCompareData(address: AddressWithMeteringPoints): Flow<InsightCompareData?>
}
