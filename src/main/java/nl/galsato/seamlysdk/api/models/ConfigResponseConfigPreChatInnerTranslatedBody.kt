package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * The pre-chat text in the translated locale.
 */
@Serializable
data class ConfigResponseConfigPreChatInnerTranslatedBody(
    val data: ConfigResponseConfigPreChatInnerBody,
    val direction: Direction,
    val locale: String,
)
