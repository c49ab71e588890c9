/*
 * Turns each connection state the repository emits into a status indicator for the chat header,
 * recomputed on every emission through map. An active conversation yields an offline or online
 * indicator titled "Example Chat", with a participant label and the unread count; any other state
 * yields none.
 */
package nl.galsato.chat_domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_domain.repository.ChatRepository
import nl.galsato.chat_domain.use_case.GetChatStatus

class GetChatStatusImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : GetChatStatus {

    override fun invoke(): Flow<ChatStatusIndicator> = chatRepository.connectionState.map { connectionState ->
        when {
            // Checked before the plain active case so that a lost connection shows offline; for
            // example, active with no internet and a null participant gives the subtitle
            // "Medewerker".
            connectionState.hasActiveConversation && !connectionState.hasWorkingInternetConnection -> {
                val participant = connectionState.participant
                val employeeOrBot = when {
                    // A participant whose service is "bot" gets a fixed label; otherwise the
                    // participant's name is used, falling back to "Medewerker" when the
                    // participant or its name is null.
                    participant?.service == "bot" -> "Virtuele assistent"
                    else -> participant?.name ?: "Medewerker"
                }

                ChatStatusIndicator.offline(
                    title = "Example Chat",
                    subTitle = employeeOrBot,
                    unreadCount = connectionState.unreadCount
                )
            }
            connectionState.hasActiveConversation -> {
                val participant = connectionState.participant
                val employeeOrBot = when {
                    participant?.service == "bot" -> "Virtuele assistent"
                    else -> participant?.name ?: "Medewerker"
                }

                // Only the online indicator carries the participant's avatar, which may be null.
                ChatStatusIndicator.online(
                    title = "Example Chat",
                    subTitle = employeeOrBot,
                    avatarUrl = participant?.avatar,
                    unreadCount = connectionState.unreadCount
                )
            }
            else -> {
                ChatStatusIndicator.none()
            }
        }
    }
}
