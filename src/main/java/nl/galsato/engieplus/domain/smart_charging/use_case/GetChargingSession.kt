/*
 * Exposes the repository's most recent charging session as a flow, passing the call straight
 * through without filtering or mapping.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository

class GetChargingSession @Inject constructor(
    private val repo: ChargingSessionsRepository
) {
    /**
     * Returns the repository's flow as is, so when it emits, whether it emits null and on which
     * thread all come from the repository.
     */
    operator fun invoke(): Flow<ChargingSession?> {
        return repo.getMostRecentChargingSession()
    }
}
