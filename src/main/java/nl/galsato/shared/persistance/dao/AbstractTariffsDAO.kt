/*
 * Room DAO for the tariffs table keyed by ean. Rows are read one at a time as LiveData or by
 * suspend call, several at once by an ean array, or tested for existence. All writes go through
 * upsertTariffs, which tries an update and inserts only when nothing matched.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import nl.galsato.shared.persistance.entities.Tariffs

@Dao
abstract class AbstractTariffsDAO {
    @Query("SELECT * FROM tariffs WHERE ean = :ean")
    abstract fun getTariffsLiveData(ean: String): LiveData<Tariffs?>


    @Query("SELECT * FROM tariffs WHERE ean = :ean")
    abstract suspend fun getTariffs(ean: String): Tariffs?

    @Query("SELECT * FROM tariffs WHERE ean in (:eans)")
    abstract suspend fun getTariffsList(eans: Array<String>): List<Tariffs>

    /**
     * Returns only whether a row with this ean exists; no tariff data is loaded.
     */
    @Query("SELECT EXISTS(SELECT * FROM tariffs WHERE ean = :ean)")
    abstract suspend fun getSingleTariff(ean: String): Boolean

    @Insert
    abstract suspend fun insertTariffs(tariffs: Tariffs)

    @Update
    abstract suspend fun updateTariffs(tariffs: Tariffs): Int

    open suspend fun upsertTariffs(tariffs: Tariffs) {
        // @Update returns the number of rows changed, and 0 means no row has this primary key, so
        // the row is inserted instead.
        if (updateTariffs(tariffs) == 0) insertTariffs(tariffs)
    }
}
