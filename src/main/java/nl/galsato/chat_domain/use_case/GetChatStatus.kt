/*
 * Contract exposing a stream of chat status indicators for display.
 */
package nl.galsato.chat_domain.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatStatusIndicator

interface GetChatStatus {

    operator fun invoke(): Flow<ChatStatusIndicator>
}
