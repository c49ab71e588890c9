/*
 * Declares the local store for the chosen vehicle id and address, written through suspend setters
 * and observed as Flows.
 */
package nl.galsato.engieplus.data.smart_charging.registration.datasource

import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.domain.smart_charging.model.Address

interface LocalSmartChargingDataSource {
    suspend fun setVehicleId(vehicleId: String)
    fun getVehicleId(): Flow<String>

    suspend fun setAddress(address: Address)
    fun getAddress(): Flow<Address>
}
