/*
 * Room DAO for the tariff_periods table. It mirrors the tariff DAO: a per-EAN Flow read, a
 * transactional update-then-insert upsert, and deletion by EAN.
 */
package nl.galsato.shared.cost_calculation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity

@Dao
abstract class AbstractTariffPeriodDao {

    /**
     * There is no ORDER BY, so the order of the emitted list is whatever SQLite returns.
     */
    @Query("SELECT * from tariff_periods WHERE ean=:ean")
    abstract fun getTariffPeriods(ean: String): Flow<List<RoomTariffPeriodEntity>>

    @Transaction
    open fun upsertTariffPeriods(tariffs: List<RoomTariffPeriodEntity>) {
        // Each entity is updated first and inserted only when no row matched. Running the list
        // twice therefore leaves one row per key, not duplicates.
        tariffs.forEach { entity ->
            if (updateTariffPeriod(entity) == 0) insertTariffPeriod(entity)
        }
    }

    /**
     * An empty list matches no rows and deletes nothing.
     */
    @Query("DELETE FROM tariff_periods WHERE ean IN (:eans)")
    abstract fun deleteTariffPeriods(eans: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTariffPeriod(tariffEntity: RoomTariffPeriodEntity)

    @Update
    abstract fun updateTariffPeriod(tariffEntity: RoomTariffPeriodEntity): Int
}
