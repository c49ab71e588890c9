/*
 * Passes a file's raw bytes, name and MIME type straight to the repository for sending; this use
 * case returns nothing to its caller.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.SendFile

class SendFileImpl @Inject constructor(
    private val chatRepository: ChatRepository,
) : SendFile {
    override suspend fun invoke(
        bytes: ByteArray,
        name: String,
        mimeType: String,
    ) {
        chatRepository.sendFile(bytes, name, mimeType)
    }
}
