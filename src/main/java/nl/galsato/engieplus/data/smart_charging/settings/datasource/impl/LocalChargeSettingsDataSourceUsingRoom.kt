/*
 * Room-backed local charge settings keyed by vehicle id, handing all work to the DAO. Reads pass
 * the DAO flow through unchanged. Writes upsert a non-null entity or delete the vehicle's stored
 * settings when given null.
 */
package nl.galsato.engieplus.data.smart_charging.settings.datasource.impl

import javax.inject.Inject
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractChargeSettingsDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity
import nl.galsato.engieplus.data.smart_charging.settings.datasource.LocalChargingSettingDataSource

class LocalChargeSettingsDataSourceUsingRoom
@Inject
constructor(
    private val dao: AbstractChargeSettingsDao,
) : LocalChargingSettingDataSource<ChargeSettingsEntity?> {
    override fun getChargingSettings(vehicleId: String) =
        dao.getChargeSettings(vehicleId)

    // A null value removes the stored settings of the vehicle.
    override suspend fun setChargingSettings(
        vehicleId: String,
        chargingSettings: ChargeSettingsEntity?,
    ): Result<ChargeSettingsEntity?> {
        if (chargingSettings != null) {
            dao.upsertChargeSettings(chargingSettings)
        } else {
            // vehicleId is only used here; the upsert branch ignores it.
            dao.deleteChargeSettings(vehicleId)
        }
        // Success is returned unconditionally; a DAO exception escapes the call instead of
        // becoming Result.failure.
        return Result.success(chargingSettings)
    }
}
