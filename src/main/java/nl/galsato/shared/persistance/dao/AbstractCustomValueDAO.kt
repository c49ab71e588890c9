/*
 * Key-value lookups on custom_values, returned once, as a Flow or as LiveData. Each yields null
 * when no row has the key.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.entities.CustomValue

@Dao
abstract class AbstractCustomValueDAO : AbstractBaseDAO<CustomValue> {

    @Query("SELECT * FROM custom_values WHERE `key` = :key")
    abstract suspend fun getCustomValue(key: String): CustomValue?

    @Query("SELECT * FROM custom_values WHERE `key` = :key")
    abstract fun getCustomValueFlow(key: String): Flow<CustomValue?>

    @Query("SELECT * FROM custom_values WHERE `key` = :key")
    abstract fun getCustomValueLiveData(key: String): LiveData<CustomValue?>

    /**
     * Uses addressId itself as the key and returns whether that row's value equals 1, or null when
     * the key is absent.
     */
    @Query("SELECT `value` == 1 FROM custom_values WHERE `key` = :addressId")
    abstract suspend fun getSolarPreCheckForAddress(addressId: String): Boolean?

    @Query("SELECT `value` == 1 FROM custom_values WHERE `key` = \"user.address_id\"")
    abstract fun getSolarPreCheckForActiveAddress(): Flow<Boolean?>

}
