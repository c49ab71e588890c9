/*
 * Contract for insight item storage: an ordered item stream per customer flag, bulk updates and
 * single-item reordering.
 */
package nl.galsato.insight_domain.repository

import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.model.InsightItem

interface InsightRepository {
    fun getInsightItemsOrdered(isCustomer: Boolean): Flow<List<InsightItem>>
    suspend fun updateItems(items: List<InsightItem>)
    suspend fun changeOrder(id: Int, toPosition: Int)
}
