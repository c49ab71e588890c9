/*
 * Serializable text entry options; a missing limit decodes as null.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.service

import kotlinx.serialization.Serializable

@Serializable
data class TextEntryOptions(
    val limit: Int? = null
)
