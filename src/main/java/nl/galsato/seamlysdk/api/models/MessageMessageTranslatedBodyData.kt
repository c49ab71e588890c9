package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Every property lacks a default, so a default Json decoder rejects input missing any key; only
 * description, title and source accept null.
 */
@Serializable
data class MessageMessageTranslatedBodyData(

    val action: MessageBodyCardAction,
    val buttonText: String,
    val description: String? ,
    val image: String,
    val title: String?,
    val text: String,
    val cards: List<MessageBodyCard> ,
    val choices: List<MessageBodyChoicePromptChoicesInner> ,
    val chooseAgain: Boolean ,
    val prompt: MessageBodyChoicePromptPrompt ,
    val buttonLink: String,
    val buttonNewTab: Boolean,
    val type: String,
    val data: String,
    val url: String,
    val isZoomable : Boolean,
    val contentType: String,
    val filename: String,
    val filesize: Int,
    val id: String,
    val source: String?,
)
