/*
 * Internal serializable holder for one text string, empty when the key is absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.info

import kotlinx.serialization.Serializable

@Serializable
internal data class TextBody(
    val text: String = ""
)
