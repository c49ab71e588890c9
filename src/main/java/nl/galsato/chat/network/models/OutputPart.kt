package nl.galsato.chat.network.models

import com.google.gson.annotations.SerializedName
import nl.galsato.chat.ChatItem

/**
 * Represents an output part of a chat conversation output.
 */
class OutputPart {

    /**
     * Dialog options
     */
    var dialogOptions: Array<String>? = null

    /**
     * Links
     * @see Link
     */
    var links: ArrayList<Link>? = null

    /**
     * Meta data
     * @see Metadata
     */
    var metadata: Metadata? = null

    /**
     * output part text
     */
    var text: String? = null

    /**
     * Output part type
     */
    var type: String? = null

    /**
     * Videos
     * @see Video
     */
    var videos: ArrayList<Video>? = null

    /**
     * Faqs
     * @see FAQ
     */
    @SerializedName("faQs")
    var faqs: Array<FAQ> = emptyArray()

    /**
     * created at timestamp
     */
    var createdAt: Long = System.currentTimeMillis()

    /**
     * The chat items of this part: its text as a bot message, with the dialog options as answers
     * and the links as link buttons, then one item per video. Only a part that stands alone asks
     * for feedback, unless its metadata hides the feedback.
     */
    fun getChatItems(partOfMany: Boolean): List<ChatItem> {
        val items = ArrayList<ChatItem>()
        text?.let { text ->
            items.add(ChatItem.getBot(text, askFeedback = !partOfMany && metadata?.hideFeedback?.toBoolean() != true).apply {
                dialogOptions?.let { textButtons.addAll(it) }
                links?.forEach { linkButtons.add(it.text to it.url) }
            })
        }
        videos?.forEach {
            items.add(ChatItem.getVideo("$createdAt-${it.id}", it.name, it.url, it.additionalData.videoId))
        }
        return items
    }
}
