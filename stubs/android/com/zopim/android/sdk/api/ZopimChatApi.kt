// Stand-in for the Zopim live chat SDK (a chat service, not rebuilt; no registry serves the SDK). A chat session keeps its
// chat log in memory and tells the data source's observers of each row the visitor adds; no agent joins and no file
// sending is offered, since there is no service behind it. The account key, visitor info, note, comment and push
// token are only kept.
package com.zopim.android.sdk.api

import androidx.fragment.app.FragmentActivity
import com.zopim.android.sdk.data.observers.AgentsObserver
import com.zopim.android.sdk.data.observers.ChatItemsObserver
import com.zopim.android.sdk.data.observers.ConnectionObserver
import com.zopim.android.sdk.data.observers.FileSendingObserver
import com.zopim.android.sdk.model.Agent
import com.zopim.android.sdk.model.ChatLog
import com.zopim.android.sdk.model.FileSending
import com.zopim.android.sdk.model.VisitorInfo
import com.zopim.android.sdk.model.items.ChatRating
import com.zopim.android.sdk.model.items.RowItem
import com.zopim.android.sdk.model.items.VisitorAttachment
import com.zopim.android.sdk.model.items.VisitorMessage
import java.io.File
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList

object ZopimChatApi {
    private var accountKey: String? = null
    private var visitorInfo: VisitorInfo? = null
    private var pushToken: String? = null

    @JvmStatic
    fun init(accountKey: String) {
        this.accountKey = accountKey
    }

    @JvmStatic
    fun setVisitorInfo(visitorInfo: VisitorInfo) {
        this.visitorInfo = visitorInfo
    }

    @JvmStatic
    fun setPushToken(token: String) {
        pushToken = token
    }

    @JvmStatic
    fun clearPushToken() {
        pushToken = null
    }

    @JvmStatic
    fun getDataSource(): DataSource = DataSource

    /**
     * Starts a new chat session; its log starts empty.
     */
    @JvmStatic
    fun start(activity: FragmentActivity?): ChatApi {
        DataSource.chatLog.clear()
        return Session()
    }

    object DataSource {
        internal val chatLog = TreeMap<String, RowItem<*>>()
        private val agentsObservers = CopyOnWriteArrayList<AgentsObserver>()
        private val chatLogObservers = CopyOnWriteArrayList<ChatItemsObserver>()
        private val fileSendingObservers = CopyOnWriteArrayList<FileSendingObserver>()
        private val connectionObservers = CopyOnWriteArrayList<ConnectionObserver>()

        val agents: Map<String, Agent> = emptyMap()

        val fileSending: FileSending = FileSending(isEnabled = false)

        fun addAgentsObserver(observer: AgentsObserver) = agentsObservers.add(observer)

        fun addChatLogObserver(observer: ChatItemsObserver) = chatLogObservers.add(observer)

        fun addFileSendingObserver(observer: FileSendingObserver) = fileSendingObservers.add(observer)

        fun addConnectionObserver(observer: ConnectionObserver) = connectionObservers.add(observer)

        internal fun add(item: RowItem<*>) {
            chatLog[item.id] = item
            val log = TreeMap(chatLog)
            chatLogObservers.forEach { it.updateChatItems(log) }
        }
    }

    private class Session : ChatApi {
        private var ended = false
        private var comment: String? = null
        private var note: String? = null

        override fun setNote(note: String) {
            this.note = note
        }

        // Row keys sort in the order the rows were added.
        private fun nextId() = "%013d-%04d".format(System.currentTimeMillis(), DataSource.chatLog.size)

        override fun send(message: String) {
            if (!ended) DataSource.add(VisitorMessage(nextId(), message))
        }

        override fun send(file: File) {
            if (!ended) DataSource.add(VisitorAttachment(nextId(), file))
        }

        override fun sendChatRating(rating: ChatLog.Rating) {
            val existing = DataSource.chatLog.values.firstOrNull { it is ChatRating }
            DataSource.add(ChatRating(existing?.id ?: nextId(), rating))
        }

        override fun sendChatComment(comment: String) {
            this.comment = comment
        }

        override fun endChat() {
            ended = true
        }

        override fun hasEnded(): Boolean = ended
    }
}
