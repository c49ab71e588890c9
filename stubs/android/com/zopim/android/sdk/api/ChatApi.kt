// Stand-in for the Zopim chat SDK's chat session (no registry serves the SDK): what the app sends in a live chat.
package com.zopim.android.sdk.api

import com.zopim.android.sdk.model.ChatLog
import java.io.File

interface ChatApi {
    fun setNote(note: String)

    fun send(message: String)

    fun send(file: File)

    fun sendChatRating(rating: ChatLog.Rating)

    fun sendChatComment(comment: String)

    fun endChat()

    fun hasEnded(): Boolean
}
