/*
 * Declares local vehicle storage: a Flow that may emit null, storing a nullable vehicle, and
 * removal by id.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.vehicle

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity

interface LocalVehicleDataSource {
    fun getVehicle(): Flow<VehicleEntity?>
    suspend fun storeVehicle(vehicle: VehicleEntity?)
    suspend fun removeVehicle(vehicleId: String)
}
