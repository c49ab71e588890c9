/*
 * Use case contract streaming insight items for a given customer flag.
 */
package nl.galsato.insight_domain.use_case.editor

import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.model.InsightItem

interface GetInsightItems {
    operator fun invoke(isCustomer: Boolean): Flow<List<InsightItem>>
}
