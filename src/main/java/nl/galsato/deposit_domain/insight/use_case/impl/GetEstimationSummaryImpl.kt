/*
 * Exposes the active address's estimation summary as a flow and drops null emissions, so
 * collectors receive only present summaries and simply wait while none is stored.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_domain.insight.use_case.GetEstimationSummary
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

class GetEstimationSummaryImpl @Inject constructor(
    private val estimationSummaryRepository: EstimationSummaryRepository,
) : GetEstimationSummary {

    override fun invoke(): Flow<EstimationSummary> {
        return estimationSummaryRepository.getSummaryForActiveAddress().filterNotNull()
    }

}
