/*
 * Serializable divider body, open for subclassing; subtype takes its default when absent from
 * input.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.info

import kotlinx.serialization.Serializable

@Serializable
open class DividerBody(
    val subtype: String = ""
)
