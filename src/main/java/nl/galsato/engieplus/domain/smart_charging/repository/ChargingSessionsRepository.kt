package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession

/**
 * With the default of Int.MAX_VALUE, the details of every session are refreshed.
 * updateChargingSessions returns no Result, so changes are only visible through the flows.
 */
interface ChargingSessionsRepository {
    /**
     * All available [ChargingSession]s
     *
     * @return Flow<List<ChargingSession>>
     */
    fun getChargingSessions(): Flow<List<ChargingSession>>

    /**
     * The most recent [ChargingSession]
     *
     * @return Flow<ChargingSession>
     */
    fun getMostRecentChargingSession(): Flow<ChargingSession?>

    /**
     * Refresh the [ChargingSessionsRepository.getChargingSessions] and [ChargingSession.details]
     *
     * @param maxDetailsToUpdate Only update the [maxDetailsToUpdate] most recent details of the [ChargingSession]s
     */
    suspend fun updateChargingSessions(maxDetailsToUpdate: Int = Int.MAX_VALUE)
}
