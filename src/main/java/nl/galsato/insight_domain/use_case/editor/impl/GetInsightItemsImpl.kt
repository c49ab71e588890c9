/*
 * Implements the editor's item stream by delegating to the injected insight repository.
 */
package nl.galsato.insight_domain.use_case.editor.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.model.InsightItem
import nl.galsato.insight_domain.repository.InsightRepository
import nl.galsato.insight_domain.use_case.editor.GetInsightItems

class GetInsightItemsImpl @Inject constructor(
    private val insightItemRepo: InsightRepository
) : GetInsightItems {
    /**
     * Returns the repository's ordered flow unchanged, so disabled and unknown-type items are kept
     * here, unlike the overview's item type stream.
     */
    override fun invoke(isCustomer: Boolean): Flow<List<InsightItem>> = insightItemRepo.getInsightItemsOrdered(isCustomer)
}
