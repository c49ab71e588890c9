package nl.galsato.engieplus.data.smart_charging.datasource.charging_session

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSession
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeSessionDetails

/**
 * The list call yields WeldatorChargeSession items; full details take a separate call per id.
 */
interface RemoteChargingSessionsDataSource {
    suspend fun getChargingSessionDetails(id: String): Result<WeldatorChargeSessionDetails>
    suspend fun getChargingSessions(): Result<List<WeldatorChargeSession>>
}
