package nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys decode as null or empty text.
 */
@Serializable
/**
 *  ChoicePrompt body data containing a choice.
 *
 */
data class Choice(
    val category: String? = null,
    val id: String = "",
    val text: String = ""
)
