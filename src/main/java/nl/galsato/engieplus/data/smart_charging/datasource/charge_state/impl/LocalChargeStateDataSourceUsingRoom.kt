/*
 * Room-backed charge state store that delegates to the charge state DAO. Reads come straight from
 * the DAO as a Flow, and writes either upsert or delete depending on the value passed.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.charge_state.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.datasource.charge_state.LocalChargeStateDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeStateDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity

class LocalChargeStateDataSourceUsingRoom @Inject constructor(
  private val dao: AbstractChargeStateDao,
) : LocalChargeStateDataSource<ChargeStateEntity> {

  override fun getChargeState(vehicleId: String): Flow<ChargeStateEntity?> = dao.getChargeState(vehicleId)

  override suspend fun storeChargeState(vehicleId: String, chargeState: ChargeStateEntity?) {
    // Null clears this vehicle's stored state instead of writing an empty entity; a non-null
    // entity is inserted or replaced by the upsert.
    if (chargeState == null) {
      dao.deleteChargeState(vehicleId)
    } else {
      dao.upsertChargeState(chargeState)
    }
  }
}
