/*
 * Contract that streams estimation costs; each emission may be null.
 */
package nl.galsato.deposit_domain.insight.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.network.models.EstimationCosts

interface GetEstimationCosts {
    operator fun invoke(): Flow<EstimationCosts?>
}
