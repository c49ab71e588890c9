/*
 * Room access to mer periods: all periods newest first by fromDate, the latest one as a Flow that
 * emits null on an empty table, and an existence check.
 */
package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import nl.galsato.shared.persistance.entities.MerItem

@Dao
abstract class AbstractMerDAO : AbstractBaseDAO<MerItem> {
    @Query("SELECT * FROM mer ORDER BY fromDate DESC")
    abstract fun getMerPeriods(): Flow<List<MerItem>>

    @Query("SELECT * FROM mer ORDER BY fromDate DESC LIMIT 1")
    abstract fun getLastMer(): Flow<MerItem?>

    @Query("SELECT EXISTS(SELECT * FROM mer)")
    abstract fun hasLastMer(): Boolean?
}
