package nl.galsato.seamlysdk.websocket.model.incoming.message.entry

import kotlinx.serialization.Serializable

/**
 * A (basic) Message entry
 *
 * @param type identification used for determining the entry type
 */
@Serializable
open class MessageEntry(val type: String = "")
