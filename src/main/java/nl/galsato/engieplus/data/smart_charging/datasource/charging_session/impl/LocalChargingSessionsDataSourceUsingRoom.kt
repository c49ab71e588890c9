/*
 * Backs the session data source with a Room DAO. Reads map the DAO's streams to domain
 * ChargingSession objects, except the single-session lookup, which returns the stored model with
 * settings as is. Writes convert Weldator details to entities and pass them to one list upsert.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charging_session.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.LocalChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toChargingSession
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionDetails
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargingSessionDao
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession

class LocalChargingSessionsDataSourceUsingRoom @Inject constructor(
    private val chargingSessionsDao: AbstractChargingSessionDao
) : LocalChargingSessionsDataSource {
    /**
     * Every emission of the DAO stream is converted in full, so any change to the stored sessions
     * produces a freshly mapped list.
     */
    override fun getChargingSessions(): Flow<List<ChargingSession>> {
    return chargingSessionsDao.getChargingSessions().map {
        it.map { chargingSessionSetting -> chargingSessionSetting.toChargingSession() }
    }
}

    override fun getChargingSession(id: String): Flow<ChargingSessionWithSettings> {
        return chargingSessionsDao.getChargingSession(id)
    }

    /**
     * A null emission, when no session is stored, stays null rather than being mapped.
     */
    override fun getMostRecentChargingSession(): Flow<ChargingSession?> {
        return chargingSessionsDao.getMostRecentChargingSession().map { chargingSessionSettings ->
            chargingSessionSettings?.toChargingSession()
        }
    }

    /**
     * Wrapped in a one-element list so single and bulk stores go through the same upsert.
     */
    override suspend fun storeChargingSession(session: WeldatorChargeSessionDetails) {
        chargingSessionsDao.upsert(listOf(session.toChargingSessionEntity()))
    }

    override suspend fun storeChargingSessions(sessions: List<WeldatorChargeSessionDetails>) {
        chargingSessionsDao.upsert(sessions.map { it.toChargingSessionEntity() })
    }

}
