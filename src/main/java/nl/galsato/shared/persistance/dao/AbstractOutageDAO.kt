/*
 * Reads outage messages from temporal_messages for a given app screen, as LiveData or as a Flow,
 * and clears them by id or all at once.
 */
package nl.galsato.shared.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import nl.galsato.shared.persistance.models.push.OutageMessage

@Dao
abstract class AbstractOutageDAO : AbstractBaseDAO<OutageMessage> {

    /**
     * Keeps messages that have no end or whose end is later than DATETIME('NOW'), the current UTC
     * time compared as text. A message matches when its app_screen is this screen or null, meaning
     * any screen. Results come earliest start first, and the Flow variant below runs the same
     * query.
     */
    @Query("""
        SELECT *
        FROM temporal_messages 
        WHERE 
            (end > DATETIME('NOW') OR end IS NULL) AND
            (app_screen = :screen OR app_screen IS NULL)
        ORDER BY start ASC
    """)
    abstract fun getMessagesLiveData(screen: String): LiveData<List<OutageMessage>>

    @Query("""
        SELECT *
        FROM temporal_messages 
        WHERE 
            (end > DATETIME('NOW') OR end IS NULL) AND
            (app_screen = :screen OR app_screen IS NULL)
        ORDER BY start ASC
    """)
    abstract fun getMessagesFlow(screen: String): Flow<List<OutageMessage>>

    @Query("""
        SELECT *
        FROM temporal_messages 
        WHERE 
            id = :id 
    """)
    abstract fun getMessageById(id: String): LiveData<OutageMessage>

    @Query("DELETE FROM temporal_messages")
    abstract fun emptyTable()

    /**
     * Returns the number of rows deleted, which is 0 when the id is unknown.
     */
    @Query("DELETE FROM temporal_messages WHERE id = :id")
    abstract fun deleteById(id: String): Int
}
