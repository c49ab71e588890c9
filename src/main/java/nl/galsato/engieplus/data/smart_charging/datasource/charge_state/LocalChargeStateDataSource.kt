/*
 * Contract for a local, observable per-vehicle charge state store, generic over the stored type.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charge_state

import kotlinx.coroutines.flow.Flow

interface LocalChargeStateDataSource<Type> {
  fun getChargeState(vehicleId: String): Flow<Type?>
  suspend fun storeChargeState(vehicleId: String, chargeState: Type?)
}
