/*
 * Exposes the repository's list of charging sessions as a flow, passing the call straight through
 * without filtering or mapping.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository

class GetChargingSessions @Inject constructor(
    private val repo: ChargingSessionsRepository
) {
    /**
     * Returns the repository's flow as is, so list ordering, emptiness and how often new lists
     * arrive all come from the repository.
     */
    operator fun invoke(): Flow<List<ChargingSession>> {
        return repo.getChargingSessions()
    }
}
