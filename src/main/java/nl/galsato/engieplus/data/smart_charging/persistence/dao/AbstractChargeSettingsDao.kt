/*
 * Reads and writes the per-vehicle charge settings row, whose id column holds the vehicle id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeSettingsEntity

@Dao
abstract class AbstractChargeSettingsDao {

    @Upsert
    abstract suspend fun upsertChargeSettings(chargeSettingsEntity: ChargeSettingsEntity)

    @Query("DELETE FROM charge_settings WHERE id = :vehicleId")
    abstract suspend fun deleteChargeSettings(vehicleId: String)

    /**
     * The Flow emits null while no row exists and emits again whenever the charge_settings table
     * changes.
     */
    @Query("SELECT * FROM charge_settings WHERE id = :vehicleId")
    abstract fun getChargeSettings(vehicleId: String): Flow<ChargeSettingsEntity?>
}
