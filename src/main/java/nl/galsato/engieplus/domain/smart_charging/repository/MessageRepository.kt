package nl.galsato.engieplus.domain.smart_charging.repository

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.domain.smart_charging.model.Message

/**
 * getMessage emits null when there is no message for that id. Updating and marking as read both
 * report failure through Result, not by throwing.
 */
interface MessageRepository {
    /**
     * All available [Message]s
     *
     * @return Flow<List<Message>>
     */
    fun getMessages(): Flow<List<Message>>

    /**
     * Get message [id]
     *
     * @return Flow<Message?>
     */
    fun getMessage(id: String): Flow<Message?>

    /**
     * Update [Message]s
     *
     * @return Result<List<Message>> contains a list of [Message]s if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun updateMessages(): Result<List<Message>>

    /**
     * Set message [id] to read
     *
     * @return Result<Message> contains the [Message] if the update succeeded and an error [Throwable] otherwise
     */
    suspend fun setMessageRead(id: String): Result<Message>
}
