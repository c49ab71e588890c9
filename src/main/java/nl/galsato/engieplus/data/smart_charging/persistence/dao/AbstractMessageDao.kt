/*
 * Stores messages by id; getMessage emits null for an unknown id.
 */
package nl.galsato.engieplus.data.smart_charging.persistence.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity

@Dao
abstract class AbstractMessageDao {

    @Query("SELECT * FROM messages WHERE id = :id")
    abstract fun getMessage(id: String): Flow<MessageEntity?>

    @Query("SELECT * FROM messages")
    abstract fun getMessages(): Flow<List<MessageEntity>>

    /**
     * One call upserts the whole list, inserting new ids and updating existing ones; an empty list
     * changes nothing.
     */
    @Upsert
    abstract suspend fun upsertMessages(messages: List<MessageEntity>)
}
