/*
 * Keeps charging locations and their chargers, and reads each location together with its chargers
 * through the ChargingLocationWithChargers relation.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargerEntity
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingLocationEntity
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingLocationWithChargers

@Dao
abstract class AbstractChargingLocationDao {

    /**
     * These write methods are not suspend functions, so callers must run them off the main thread;
     * Room rejects main-thread queries unless the builder allows them.
     */
    @Upsert
    abstract fun upsertChargingLocation(chargingLocationEntity: ChargingLocationEntity)

    @Query("DELETE FROM charging_location WHERE chargingLocationId = :chargingLocationId")
    abstract fun deleteChargingLocation(chargingLocationId: String)

    @Upsert
    abstract fun upsertCharger(chargerEntity: ChargerEntity)

    @Transaction
    @Query("SELECT * FROM charging_location")
    abstract fun getChargingLocations(): Flow<List<ChargingLocationWithChargers>>
}
