/*
 * Forwards a charging-session refresh to the repository, along with a limit on how many session
 * details it updates.
 */
package nl.galsato.engieplus.domain.smart_charging.use_case

import javax.inject.Inject
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository

class UpdateChargingSessions @Inject constructor(
    private val repository: ChargingSessionsRepository
) {
    /**
     * The default of Int.MAX_VALUE sets no practical limit, while a smaller number such as 5 is
     * passed through unchanged; nothing is returned, so any repository exception reaches the
     * caller.
     */
    suspend operator fun invoke(maxDetailsToUpdate: Int = Int.MAX_VALUE) {
        repository.updateChargingSessions(maxDetailsToUpdate)
    }
}
