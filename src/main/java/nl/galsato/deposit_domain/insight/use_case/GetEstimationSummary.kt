/*
 * Contract that streams estimation summaries as a Flow, taking no arguments at all.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.estimations.EstimationSummary

interface GetEstimationSummary {
    operator fun invoke(): Flow<EstimationSummary>
}
