/*
 * Contract for the local store of charging sessions: a single session comes back as the stored
 * model with settings, lists and the most recent one as domain sessions, and writes take Weldator
 * session details.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_session

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionDetails
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession

interface LocalChargingSessionsDataSource {
    fun getChargingSession(id: String): Flow<ChargingSessionWithSettings>
    fun getChargingSessions(): Flow<List<ChargingSession>>
    fun getMostRecentChargingSession(): Flow<ChargingSession?>
    suspend fun storeChargingSession(session: WeldatorChargeSessionDetails)
    suspend fun storeChargingSessions(sessions: List<WeldatorChargeSessionDetails>)
}
