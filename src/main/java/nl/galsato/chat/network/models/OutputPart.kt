package nl.galsato.chat.network.models

import com.google.gson.annotations.SerializedName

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
}
