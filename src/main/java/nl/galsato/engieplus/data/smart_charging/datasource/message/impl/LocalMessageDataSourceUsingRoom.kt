/*
 * Stores messages as MessageEntity rows through AbstractMessageDao. Reads are exposed as the DAO's
 * Flows, and every write goes through the DAO's list upsert.
 */
package nl.galsato.engieplus.data.smart_charging.datasource.message.impl

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import nl.galsato.engieplus.data.smart_charging.datasource.message.LocalMessageDataSource
import nl.galsato.engieplus.data.smart_charging.persistence.dao.AbstractMessageDao
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity

class LocalMessageDataSourceUsingRoom @Inject constructor(
    private val dao: AbstractMessageDao
): LocalMessageDataSource<MessageEntity> {
    override suspend fun storeMessage(message: MessageEntity): Result<MessageEntity> {
        // A single message is wrapped in a one-element list so that both store methods share the
        // same DAO call.
        dao.upsertMessages(listOf(message))
        // Success is returned unconditionally, and an exception from the DAO propagates to the
        // caller instead of becoming a failure.
        return Result.success(message)
    }

    override suspend fun storeMessages(messages: List<MessageEntity>): Result<List<MessageEntity>> {
        dao.upsertMessages(messages)
        return Result.success(messages)
    }

    override fun getMessage(id: String) : Flow<MessageEntity?> {
        return dao.getMessage(id)
    }

    override fun getMessages(): Flow<List<MessageEntity>> {
        return dao.getMessages()
    }
}
