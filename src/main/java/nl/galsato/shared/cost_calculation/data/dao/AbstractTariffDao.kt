/*
 * Room DAO for the tariffs table. It reads one EAN's tariffs as a Flow, upserts whole lists inside
 * one transaction and deletes by EAN.
 */
package nl.galsato.shared.cost_calculation.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity

@Dao
abstract class AbstractTariffDao {

    /**
     * Rows are sorted by absolute distance in seconds from now, in either direction. A tariff
     * valid from one day ago sorts before one valid from a week ahead.
     */
    @Query("SELECT * from tariffs WHERE ean=:ean ORDER BY ABS(strftime('%s', validFrom) - strftime('%s','now'))")
    abstract fun getTariffs(ean: String): Flow<List<RoomTariffEntity>>

    @Transaction
    open fun upsertTariffs(tariffs: List<RoomTariffEntity>) {
        // An update touching 0 rows means the key is absent, so the row is inserted. IGNORE never
        // overwrites rows, and the transaction rolls back the whole list if any step fails.
        tariffs.forEach { entity ->
            if (updateTariff(entity) == 0) insertTariff(entity)
        }
    }

    @Query("DELETE FROM tariffs WHERE ean IN (:eans)")
    abstract fun deleteTariffs(eans: List<String>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertTariff(tariffEntity: RoomTariffEntity)

    @Update
    abstract fun updateTariff(tariffEntity: RoomTariffEntity): Int
}
