/*
 * Room-backed local store for the vehicle record that hands every call to AbstractVehicleDao.
 * getVehicle returns the DAO's Flow directly, so its observers also see changes made through
 * storeVehicle and removeVehicle.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.vehicle.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.datasource.vehicle.LocalVehicleDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractVehicleDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity

class LocalVehicleDataSourceUsingRoom @Inject constructor(
    private val dao: AbstractVehicleDao
) : LocalVehicleDataSource {
    override fun getVehicle(): Flow<VehicleEntity?> = dao.getVehicle()
    override suspend fun storeVehicle(vehicle: VehicleEntity?) {
        // A null vehicle clears all stored vehicles
        if (vehicle == null) {
            dao.deleteVehicles()
            return
        }
        dao.upsertVehicle(vehicle)
    }

    override suspend fun removeVehicle(vehicleId: String) {
        // Deletes only the row with this id, unlike the null branch of storeVehicle, which clears
        // every stored vehicle.
        dao.deleteVehicle(vehicleId)
    }
}
