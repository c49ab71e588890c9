package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.PeriodDetailsEntity

@Dao
abstract class AbstractPeriodDetailsDAO : AbstractBaseDAO<PeriodDetailsEntity> {
    /**
     * The LEFT JOIN keeps periods without a detailed_period row, whose detail columns are NULL.
     * Only periods that have started by now are returned.
     */
    @Query(
        """
           SELECT   data_periods.*,
                    detailed_period.config_status,
                    detailed_period.start_period,
                    detailed_period.end_period
           FROM     data_periods
           LEFT JOIN detailed_period ON detailed_period.period_id = data_periods.period_id 
           WHERE    data_periods.ean IN (:eans) AND
                    data_periods.start_period <= NOW()
       """
    )
    abstract suspend fun getPeriodDetailsByEAN(eans: Array<String>): List<PeriodDetailsEntity>?

    /**
     * Returns periods for EANs whose metering point sits at its active address. The transaction
     * lets Room read any related rows for the result in one pass.
     */
    @Query(
        """
           SELECT   data_periods.*
           FROM     data_periods
           WHERE    data_periods.ean IN (SELECT ean FROM metering_points WHERE address_id = active_address_id)
       """
    )
    @Transaction
    abstract fun getPeriodDetailsForActiveAddress(): Flow<List<PeriodDetailsEntity>>

    /**
     * This is not suspending, so callers must run it off the main thread.
     */
    @Query("DELETE FROM data_periods WHERE ean IN (:eans)")
    abstract fun deleteAllByEAN(eans: Array<String>)
}
