/*
 * Reads and upserts per-session settings rows, matching sessionSettingId against the given session
 * id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionSettingEntity

@Dao
abstract class AbstractChargingSessionSettingDao {

    @Query("SELECT * FROM charging_session_settings S WHERE S.sessionSettingId = :sessionId")
    abstract fun getChargingSessionSettings(sessionId: String): Flow<List<ChargingSessionSettingEntity>>


    /**
     * Selects a single column; if several rows share the id, Room maps the first returned row to
     * the Boolean, and the Flow emits again on every change to the table.
     */
    @Query("SELECT S.boostChargingEnabled from charging_session_settings S WHERE S.sessionSettingId = :sessionId")
    abstract fun getIsBoostChargingEnabled(sessionId: String): Flow<Boolean>

    @Upsert
    abstract suspend fun upsertSetting(setting: ChargingSessionSettingEntity)
}
