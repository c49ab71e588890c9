// Stand-in for the Zopim chat SDK's chat log items (no registry serves the SDK): each row of a chat, by kind, with the
// members the app reads.
package com.zopim.android.sdk.model.items

import com.zopim.android.sdk.model.ChatLog
import java.io.File

abstract class RowItem<T : RowItem<T>>(val id: String, val type: Type) {
    enum class Type { MEMBER_EVENT, VISITOR_MESSAGE, AGENT_MESSAGE, CHAT_EVENT, VISITOR_ATTACHMENT, AGENT_ATTACHMENT, CHAT_RATING }
}

class ChatMemberEvent(id: String, val message: String, val participantId: String) :
    RowItem<ChatMemberEvent>(id, Type.MEMBER_EVENT)

class VisitorMessage(id: String, val message: String) : RowItem<VisitorMessage>(id, Type.VISITOR_MESSAGE)

class AgentMessage(id: String, val message: String) : RowItem<AgentMessage>(id, Type.AGENT_MESSAGE)

class ChatEvent(id: String, val message: String) : RowItem<ChatEvent>(id, Type.CHAT_EVENT)

class VisitorAttachment(id: String, val file: File?) : RowItem<VisitorAttachment>(id, Type.VISITOR_ATTACHMENT)

class AgentAttachment(id: String, val attachmentName: String, val attachmentUrl: String?) :
    RowItem<AgentAttachment>(id, Type.AGENT_ATTACHMENT)

class ChatRating(id: String, private val rating: ChatLog.Rating) : RowItem<ChatRating>(id, Type.CHAT_RATING) {
    fun getRating(): ChatLog.Rating = rating
}
