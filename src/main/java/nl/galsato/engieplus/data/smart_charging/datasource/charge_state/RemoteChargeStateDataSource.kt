/*
 * Contract for fetching one vehicle's charge state remotely, with errors wrapped in a Result.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charge_state

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorChargeState

interface RemoteChargeStateDataSource {
  suspend fun getChargeState(vehicleId: String): Result<WeldatorChargeState>
}
