/*
 * Answers reads of charging sessions straight from the local data source, while
 * updateChargingSessions pulls the remote session list and refreshes local copies. It refreshes
 * only the newest sessions that their local record marks as needing an update, storing their
 * fetched details. For those sessions it also has the settings repository update settings when the
 * session is managed and active or unknown.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.LocalChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.charging_session.RemoteChargingSessionsDataSource
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionStatus
import nl.galsato.engieplus.data.smart_charging.persistence.entities.shouldBeUpdated
import nl.galsato.engieplus.data.smart_charging.settings.repository.ChargingSessionSettingsRepository
import nl.galsato.engieplus.domain.smart_charging.model.ChargingSession
import nl.galsato.engieplus.domain.smart_charging.repository.ChargingSessionsRepository

class ChargingSessionsRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteChargingSessionsDataSource,
    private val localDataSource: LocalChargingSessionsDataSource,
    private val sessionSettingsRepository: ChargingSessionSettingsRepository,
) : ChargingSessionsRepository {
    override fun getChargingSessions(): Flow<List<ChargingSession>> {
        return localDataSource.getChargingSessions()
    }

    override fun getMostRecentChargingSession(): Flow<ChargingSession?> {
        return localDataSource.getMostRecentChargingSession()
    }

    /**
     * maxDetailsToUpdate caps how many sessions are checked, taken in order of latest start time:
     * with 10 remote sessions and a value of 3, only the three most recently started are looked up
     * locally. When the remote list call fails, nothing is read or stored, since only onSuccess is
     * handled.
     */
    override suspend fun updateChargingSessions(maxDetailsToUpdate: Int) {
        remoteDataSource.getChargingSessions()
            .onSuccess { chargingSessions ->
                chargingSessions
                    .sortedByDescending { it.startTime }
                    .take(maxDetailsToUpdate)
                    .forEach { chargingSession ->
                        val localSession = localDataSource
                            .getChargingSession(chargingSession.id)
                            .firstOrNull()

                        // Sessions that don't need an update are skipped entirely
                        if (localSession.shouldBeUpdated()) {
                            // A failed detail fetch stores nothing for this session, and the
                            // settings check below still runs.
                            remoteDataSource.getChargingSessionDetails(chargingSession.id)
                                .onSuccess {
                                    localDataSource.storeChargingSession(it)
                                }

                            // This check uses the status from the remote list entry, not the
                            // fetched details, so it does not depend on the detail fetch above.
                            if (chargingSession.isManaged
                                && chargingSession.status in listOf(
                                    WeldatorChargeSessionStatus.active,
                                    WeldatorChargeSessionStatus.unknown,
                                )
                            ) {
                                sessionSettingsRepository.updateSettingsSettings(chargingSession.id)
                            }
                        }
                    }
            }
    }
}
