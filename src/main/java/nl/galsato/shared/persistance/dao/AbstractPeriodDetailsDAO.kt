/*
 * Reads and deletes stored data periods per EAN, including a live stream for the active address.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity

@Dao
abstract class AbstractPeriodDetailsDAO : AbstractBaseDAO<PeriodDetailsEntity> {
    /**
     * The stored period of each of the given EANs, whether it has started or not.
     */
    @Query("SELECT * FROM PeriodDetails WHERE eanCode IN (:eans)")
    abstract suspend fun getPeriodDetailsByEAN(eans: Array<String>): List<PeriodDetailsEntity>?

    @Query(
        """
           SELECT   data_periods.*
           FROM     data_periods
           WHERE    data_periods.ean IN (SELECT ean FROM metering_points WHERE address_id = active_address_id)
       """
    )
    /**
     * Keeps only EANs of metering points whose address_id equals their active_address_id; the Flow
     * emits again when those tables change.
     */
    @Transaction
    abstract fun getPeriodDetailsForActiveAddress(): Flow<List<PeriodDetailsEntity>>

    /**
     * Room expands the array into the IN list; an empty array deletes nothing.
     */
    @Query("DELETE FROM data_periods WHERE ean IN (:eans)")
    abstract fun deleteAllByEAN(eans: Array<String>)
}
