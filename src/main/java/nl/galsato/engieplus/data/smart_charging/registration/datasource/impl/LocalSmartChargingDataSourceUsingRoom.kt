/*
 * Keeps the vehicle id and address in two in-memory MutableStateFlows: setters replace the current
 * value, and getters expose read-only views that skip the initial null. Values live only as long
 * as this instance and are not written to storage.
 */
package nl.galsato.engieplus.data.smart_charging.registration.datasource.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import nl.galsato.engieplus.data.smart_charging.registration.datasource.LocalSmartChargingDataSource
import nl.galsato.engieplus.domain.smart_charging.model.Address

class LocalSmartChargingDataSourceUsingRoom @Inject constructor() :
    LocalSmartChargingDataSource {

    /**
     * Null means not set yet; a collector of getVehicleId waits until the first setVehicleId.
     */
    private val _vehicleId = MutableStateFlow<String?>(null)
    private val _address: MutableStateFlow<Address?> =
        MutableStateFlow<Address?>(null)

    /**
     * StateFlow conflates, so setting the same id again emits nothing, and a slow collector may
     * see only the latest of rapid updates.
     */
    override suspend fun setVehicleId(vehicleId: String) {
        _vehicleId.update { vehicleId }
    }

    override fun getVehicleId(): Flow<String> {
        return _vehicleId.asStateFlow().filterNotNull()
    }

    override suspend fun setAddress(address: Address) {
        _address.update { address }
    }

    override fun getAddress(): Flow<Address> {
        return _address.asStateFlow().filterNotNull()
    }
}
