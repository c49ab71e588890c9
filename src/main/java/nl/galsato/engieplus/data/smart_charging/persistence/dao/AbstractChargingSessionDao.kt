/*
 * Reads charging sessions joined with their settings through ChargingSessionWithSettings; no write
 * queries are declared here, and anything else comes from AbstractBaseDAO.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.ChargingSessionEntity
import nl.galsato.engieplus.data.smart_charging.persistence.model.ChargingSessionWithSettings
import nl.galsato.shared.persistance.dao.AbstractBaseDAO

@Dao
abstract class AbstractChargingSessionDao : AbstractBaseDAO<ChargingSessionEntity> {

    @Transaction
    @Query("SELECT * FROM charging_sessions WHERE _id = :id")
    abstract fun getChargingSession(id: String): Flow<ChargingSessionWithSettings>

    @Transaction
    @Query("SELECT * FROM charging_sessions")
    abstract fun getChargingSessions(): Flow<List<ChargingSessionWithSettings>>

    /**
     * "Most recent" means the highest _id in the column's sort order, not a timestamp; the Flow
     * emits null when the table is empty.
     */
    @Transaction
    @Query("SELECT * FROM charging_sessions ORDER BY _id DESC LIMIT 1")
    abstract fun getMostRecentChargingSession(): Flow<ChargingSessionWithSettings?>
}
