/*
 * Stores charge-state rows looked up by vehicleId; the upsert inserts a new row or updates the one
 * with the same primary key.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargeStateEntity

@Dao
abstract class AbstractChargeStateDao {

    @Upsert
    abstract suspend fun upsertChargeState(chargeStateEntity: ChargeStateEntity)

    @Query("DELETE FROM charge_state WHERE vehicleId = :vehicleId")
    abstract suspend fun deleteChargeState(vehicleId: String)

    /**
     * Emits null when the vehicle has no stored state.
     */
    @Query("SELECT * FROM charge_state WHERE vehicleId = :vehicleId")
    abstract fun getChargeState(vehicleId: String): Flow<ChargeStateEntity?>
}
