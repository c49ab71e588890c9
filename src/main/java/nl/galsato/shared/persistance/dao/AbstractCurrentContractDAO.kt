package nl.galsato.shared.persistance.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.CurrentContract

@Dao
abstract class AbstractCurrentContractDAO {

    /**
     * Update first, insert only when no row changed. Not a suspend function, so it blocks the
     * calling thread.
     */
    @Transaction
    open fun upsertCurrentContract(currentContract: CurrentContract) {
        if (updateCurrentContract(currentContract) == 0) {
            insertCurrentContract(currentContract)
        }
    }

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract fun insertCurrentContract(currentContract: CurrentContract)

    /**
     * With LIMIT 1 and no ORDER BY, which row is emitted is unspecified when several exist.
     * Emits null while the table is empty.
     */
    @Query("SELECT * FROM CurrentContract LIMIT 1")
    abstract fun getCurrentContract(): Flow<CurrentContract?>

    @Update(onConflict = OnConflictStrategy.ABORT)
    abstract fun updateCurrentContract(currentContract: CurrentContract) : Int

}
