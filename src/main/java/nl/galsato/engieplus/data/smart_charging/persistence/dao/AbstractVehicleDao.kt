/*
 * Manages stored vehicles: upsert one, delete one by id or delete all, and observe a single
 * vehicle.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.VehicleEntity

@Dao
abstract class AbstractVehicleDao {

    @Upsert
    abstract suspend fun upsertVehicle(vehicleEntity: VehicleEntity)

    @Query("DELETE FROM vehicle WHERE id = :id")
    abstract suspend fun deleteVehicle(id: String)

    @Query("DELETE FROM vehicle")
    abstract suspend fun deleteVehicles()

    /**
     * With several rows only the first is returned, and the Flow emits null when the table is
     * empty, such as after deleteVehicles.
     */
    @Query("SELECT * FROM vehicle")
    abstract fun getVehicle(): Flow<VehicleEntity?>
}
