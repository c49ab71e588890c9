/*
 * Builds the overview's list of item types: the client check picks which ordered item list to
 * read, then each item is mapped to its type, keeping repository order.
 */
package nl.galsato.insight_domain.use_case.overview.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.insight_domain.repository.InsightRepository
import nl.galsato.insight_domain.use_case.overview.GetInsightScreenItems
import nl.galsato.insight_domain.use_case.overview.IsUserType
import nl.galsato.shared.UserType

class GetInsightScreenItemsImpl @Inject constructor(
    private val insightRepository: InsightRepository,
    private val isUserType: IsUserType
) : GetInsightScreenItems {
    override operator fun invoke(): Flow<List<InsightItemType>> =
        isUserType(UserType.CLIENT).flatMapLatest { isCustomer ->
            insightRepository.getInsightItemsOrdered(isCustomer).map { items ->
                // Only enabled items with a known type are shown
                items.mapNotNull { item -> InsightItemType.fromId(item.id)?.takeIf { item.isEnabled } }
            }
        }
}
