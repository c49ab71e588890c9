package nl.galsato.feedback.domain.use_case

import kotlinx.coroutines.flow.Flow

import nl.galsato.feedback.domain.TroubleSteps

/**
 * Returns a [Flow] of the statuses of the trouble steps.
 *
 * Takes into account which steps of the flow the user has already passed.
 */
interface GetTroubleStepsStatuses {
    /**
     * Collected as a stream: each emission is a complete snapshot of all steps.
     */
    operator fun invoke(): Flow<TroubleSteps>
}
