/*
 * Use case contract streaming the ordered insight item types for the overview.
 */
package nl.galsato.insight_domain.use_case.overview

import kotlinx.coroutines.flow.Flow
import nl.galsato.insight_domain.model.InsightItemType

interface GetInsightScreenItems {
    operator fun invoke(): Flow<List<InsightItemType>>
}
