/*
 * Divider body for a translation change; every property has a default, so kotlinx decoding
 * tolerates absent JSON keys.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.info

import kotlinx.serialization.Serializable

@Serializable
data class DividerNewTranslationBody(
    val translationEnabled: Boolean = false,
    val translationLocale: String = "",
    val language: String = "",
    val title: String = "",
    val text: String = "",
    val restartButtonText: String = ""
) : DividerBody()
