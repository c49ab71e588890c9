/*
 * Exposes the ordered insight items as a Flow, reading the customer or non-customer query
 * according to the flag. It passes order changes and batch updates straight to the DAO.
 */
package nl.galsato.insight_data.repository.data_source

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.shared.persistance.dao.AbstractInsightItemDao
import nl.galsato.shared.persistance.entities.InsightItemEntity

class RoomDatasource @Inject constructor(
    private val dao: AbstractInsightItemDao
) {
    /**
     * Any null emission from the chosen DAO query is dropped, so collectors only receive lists.
     */
    fun getInsightItemsOrdered(isCustomer: Boolean): Flow<List<InsightItemEntity>> =
        (if (isCustomer) {
            dao.getInsightItemsOrderedForCustomer()
        } else {
            dao.getInsightItemsOrderedForNonCustomer()
        }).filterNotNull()

    suspend fun changeOrder(id: Int, toPosition: Int) {
        dao.change(id, toPosition)
    }

    suspend fun updateItems(items: List<InsightItemEntity>) {
        dao.updateItems(items = items)
    }
}
