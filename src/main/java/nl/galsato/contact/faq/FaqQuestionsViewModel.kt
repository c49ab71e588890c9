/*
 * Exposes the chat status as a Flow, obtained once at construction by invoking GetChatStatus, for
 * the activity to collect.
 */
package nl.galsato.contact.faq

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import nl.galsato.chat_domain.model.ChatStatusIndicator
import nl.galsato.chat_domain.use_case.GetChatStatus

class FaqQuestionsViewModel @Inject constructor(
    getChatStatus: GetChatStatus
) : ViewModel() {

    val chatStatus: Flow<ChatStatusIndicator> = getChatStatus()
}
