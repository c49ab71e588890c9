package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, as in MessageMessageBody: a translated body carries
 * only the keys of its own message type, and missing keys decode as null.
 */
@Serializable
data class MessageMessageTranslatedBodyData(

    val action: MessageBodyCardAction? = null,
    val buttonText: String? = null,
    val description: String? = null,
    val image: String? = null,
    val title: String? = null,
    val text: String? = null,
    val cards: List<MessageBodyCard>? = null,
    val choices: List<MessageBodyChoicePromptChoicesInner>? = null,
    val chooseAgain: Boolean? = null,
    val prompt: MessageBodyChoicePromptPrompt? = null,
    val buttonLink: String? = null,
    val buttonNewTab: Boolean? = null,
    val type: String? = null,
    val data: String? = null,
    val url: String? = null,
    val isZoomable : Boolean? = null,
    val contentType: String? = null,
    val filename: String? = null,
    val filesize: Int? = null,
    val id: String? = null,
    val source: String? = null,
)
