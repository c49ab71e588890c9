/*
 * Passes the repository's estimation error flow through unchanged, so each emission is the raw
 * error code or null.
 */
package nl.galsato.deposit_domain.insight.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.deposit_data.EstimationSummaryRepository
import nl.galsato.deposit_domain.insight.use_case.HasEstimationError

class HasEstimationErrorImpl @Inject constructor(
    private val estimationSummaryRepository: EstimationSummaryRepository,
): HasEstimationError {

    override fun invoke(): Flow<String?> {
        return estimationSummaryRepository.getEstimationError()
    }
}
