/*
 * Serves smart-charging messages to the domain layer, keeping reads and writes on separate paths.
 * Reads come from the local data source as flows of entities, each mapped to domain Message.
 * Writes go to the remote data source first. Only when that call succeeds are the returned DTOs
 * converted to entities and stored locally. A remote failure is passed back unchanged and nothing
 * is stored.
 */
package nl.galsato.engieplus.data.smart_charging.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.smart_charging.datasource.message.LocalMessageDataSource
import nl.galsato.engieplus.data.smart_charging.datasource.message.RemoteMessageDataSource
import nl.galsato.engieplus.data.smart_charging.mapper.toMessage
import nl.galsato.engieplus.data.smart_charging.mapper.toMessageEntity
import nl.galsato.engieplus.data.smart_charging.network.dto.WeldatorMessage
import nl.galsato.engieplus.data.smart_charging.persistence.entities.MessageEntity
import nl.galsato.engieplus.domain.smart_charging.model.Message
import nl.galsato.engieplus.domain.smart_charging.repository.MessageRepository

internal class MessageRepositoryImpl @Inject constructor(
    private val localDataSource: LocalMessageDataSource<MessageEntity>,
    private val remoteDataSource: RemoteMessageDataSource<WeldatorMessage>
) : MessageRepository {

    override fun getMessage(id: String): Flow<Message?> {
        // A missing id yields null rather than a failure, so callers must handle an absent
        // message.
        return localDataSource.getMessage(id).map { it?.toMessage() }
    }

    override fun getMessages(): Flow<List<Message>> {
        return localDataSource.getMessages().map { messages ->
            messages.map { it.toMessage() }
        }
    }

    override suspend fun setMessageRead(id: String): Result<Message> {
        return remoteDataSource.setMessageRead(id)
            .onSuccess { localDataSource.storeMessage(it.toMessageEntity()) }
            .map { it.toMessageEntity().toMessage() }
    }

    override suspend fun updateMessages(): Result<List<Message>> {
        return remoteDataSource.getMessages()
            .onSuccess { messageList ->
                localDataSource.storeMessages(messageList.map { message -> message.toMessageEntity() })
            }
            .map { messageList ->
                messageList.map { message -> message.toMessageEntity().toMessage() }
            }
    }
}
