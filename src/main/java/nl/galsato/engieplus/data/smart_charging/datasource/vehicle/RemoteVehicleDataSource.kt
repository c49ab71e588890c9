/*
 * Declares remote vehicle access: fetching a possibly absent vehicle and removing one by id, both
 * as Results.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.vehicle

import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorVehicle

interface RemoteVehicleDataSource {
    suspend fun getVehicle(): Result<WeldatorVehicle?>
    suspend fun removeVehicle(id: String) : Result<Unit>
}
