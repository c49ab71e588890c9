/*
 * Serves insight items to the domain layer from a local data source. Entities become domain items
 * on the way out, and domain items become entities on the way in. Reads return a Flow that emits a
 * freshly mapped list each time the source emits, and writes are suspend calls passed straight
 * through.
 */
package nl.galsato.insight_data.repository

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.map
import nl.galsato.insight_data.mapper.toInsightItem
import nl.galsato.insight_data.mapper.toInsightItemEntity
import nl.galsato.insight_data.repository.data_source.RoomDatasource
import nl.galsato.insight_domain.model.InsightItem
import nl.galsato.insight_domain.repository.InsightRepository

@Singleton
class InsightRepositoryImpl @Inject constructor(
        private val localDataSource: RoomDatasource
) : InsightRepository {

    /**
     * The outer map transforms each emitted list and the inner map converts its elements, so the
     * source's emission count and ordering are kept.
     */
    override fun getInsightItemsOrdered(isCustomer: Boolean) = localDataSource.getInsightItemsOrdered(isCustomer).map {
        it.map { entity -> entity.toInsightItem() }
    }

    /**
     * Reordering is left entirely to the data source, which receives only the id and target
     * position.
     */
    override suspend fun changeOrder(id: Int, toPosition: Int) {
        localDataSource.changeOrder(id, toPosition)
    }

    override suspend fun updateItems(items: List<InsightItem>) {
        localDataSource.updateItems(items.map { it.toInsightItemEntity() })
    }
}
