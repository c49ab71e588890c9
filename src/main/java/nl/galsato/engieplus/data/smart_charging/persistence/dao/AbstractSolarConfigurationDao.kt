/*
 * Upserts solar configurations and observes the one for a charging location, emitting null when
 * none exists.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.SolarConfigurationEntity

@Dao
abstract class AbstractSolarConfigurationDao {


    @Upsert
    abstract suspend fun upsertSolarConfiguration(solarConfiguration: SolarConfigurationEntity)

    /**
     * SolarConfigurationEntity is Room's default table name for that class, so this query depends
     * on the entity not setting another name.
     */
    @Query("SELECT * FROM SolarConfigurationEntity WHERE chargingLocationId = :chargingLocationId")
    abstract fun getSolarConfiguration(chargingLocationId: String): Flow<SolarConfigurationEntity?>
}
