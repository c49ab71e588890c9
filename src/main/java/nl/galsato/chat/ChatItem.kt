/*
 * Models one chat transcript entry of any ChatItemType, with companion factories that preset the
 * type, text, flags and buttons for each kind. parse() fills linkButtons from web URLs found in
 * text, using LinkHelper for each URI and its title. The button lists are mutable, and
 * fromTypingTo hands the same list objects to its copy, so changes made through either item show
 * in both.
 */
package nl.galsato.chat

import android.util.Patterns
import com.zopim.android.sdk.model.items.AgentAttachment
import com.zopim.android.sdk.model.items.ChatRating
import com.zopim.android.sdk.model.items.VisitorAttachment

data class ChatItem(
    val id: String,
    val type: ChatItemType,
    var text: CharSequence? = null,
    /**
     * List of answers presented to the user.
     */
    val textButtons: ArrayList<String> = ArrayList(),
    /**
     * List of links presented to the user. Contains pairs of text to display and url
     */
    val linkButtons: ArrayList<Pair<String, String>> = ArrayList(),

    val imageUrl: String? = null,
    val videoId: String? = null,
    var isLast: Boolean = false,

    var needsTransition: Boolean = false,
    var askFeedback: Boolean = false,
    val data: Any? = null
) {
    /**
     * Runs only while linkButtons is empty, so a second call adds nothing. Items built with preset
     * buttons, such as agent attachments and ratings, are never scanned. Each URL found adds one
     * button, in the order the URLs appear in the text.
     */
    fun parse() {
        val text = this.text
        // If this is not true, then we already parsed it
        if (linkButtons.isEmpty() && text != null) {
            val matcher = Patterns.WEB_URL.matcher(text)
            while (matcher.find()) {
                // Group 1 of the match is used as the URL; the !! throws if that group took no
                // part in the match.
                val url = matcher.group(1)!!

                val uri = LinkHelper.webUrlToUri(url)
                val title = LinkHelper.getTitleForLink(uri)

                linkButtons.add(title to uri.toString())
            }
        }
    }

    companion object {
        @JvmStatic
        fun getBotTyping() = ChatItem("2131428506", ChatItemType.BOT_TYPING)

        @JvmStatic
        fun getPersonTyping(id: String) = ChatItem(id, ChatItemType.PERSON_TYPING)

        @JvmStatic
        fun getLiveChatStart(id: String) = ChatItem(id, ChatItemType.LIVE_START, "Begin van live chatsessie")

        @JvmStatic
        fun getLiveChatEnd(id: String) = ChatItem(id, ChatItemType.LIVE_END, "Einde van live chatsessie")

        @JvmStatic
        fun getMe(id: String, text: String) = ChatItem(id, ChatItemType.ME, text)

        /**
         * The id joins the current time in milliseconds and the text, for example 1000-Hi, so two
         * equal texts sent in the same millisecond get equal ids.
         */
        @JvmStatic
        fun getBot(text: CharSequence, isLast: Boolean = false, askFeedback: Boolean = false) = ChatItem(
            "${System.currentTimeMillis()}-$text",
            ChatItemType.BOT,
            text,
            isLast = isLast,
            askFeedback = askFeedback
        )

        /**
         * Copies every field except data, which falls back to null, and forces needsTransition to
         * true.
         */
        @JvmStatic
        fun fromTypingTo(chatItem: ChatItem) = ChatItem(
            chatItem.id, chatItem.type, chatItem.text, chatItem.textButtons, chatItem.linkButtons,
            chatItem.imageUrl, chatItem.videoId, chatItem.isLast, true,
            chatItem.askFeedback
        )

        @JvmStatic
        fun getVideo(id: String, text: CharSequence, imageUrl: String, videoId: String) =
            ChatItem(id, ChatItemType.VIDEO, text, imageUrl = imageUrl, videoId = videoId)

        @JvmStatic
        fun getPerson(id: String, text: CharSequence) = ChatItem(id, ChatItemType.PERSON, text, isLast = true)

        @JvmStatic
        fun getSystemMessage(id: String, text: CharSequence) = ChatItem(id, ChatItemType.SYSTEM_MESSAGE, text)

        @JvmStatic
        fun getAttachment(id: String, file: AgentAttachment) = ChatItem(
            id, ChatItemType.LIVE_AGENT_FILE, file.attachmentName
        ).also {
            it.linkButtons.add("Open" to file.attachmentUrl.toString())
        }

        @JvmStatic
        fun getAttachment(id: String, file: VisitorAttachment) = ChatItem(
            id, ChatItemType.LIVE_ME_FILE
        ).also {
            // Shows the file name, or the fallback label while file is null.
            it.text = file.file?.name ?: "Bezig"
        }

        @JvmStatic
        fun getRating(id: String, chatRating: ChatRating) = ChatItem(
            id, ChatItemType.LIVE_ASK_REVIEW, "We zijn benieuwd. Hoe beoordeel je dit chatgesprek?",
            data = chatRating
        ).also {
            // The button's link ends with this item's id.
            it.linkButtons.add("Beoordeling achterlaten" to "livechat://rate/$id")
        }
    }
}
