/*
 * Stores pay-out rows: upsertPayOuts inserts or updates each entity by primary key, and getPayOuts
 * emits the whole table again after every change.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.PayOutEntity

@Dao
abstract class AbstractPayOutDao {

    @Upsert
    abstract suspend fun upsertPayOuts(messages: List<PayOutEntity>)

    @Query("SELECT * FROM pay_outs")
    abstract fun getPayOuts(): Flow<List<PayOutEntity>>
}
