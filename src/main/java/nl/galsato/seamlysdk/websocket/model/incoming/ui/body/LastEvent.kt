/*
 * Holds an event id and its occurredAt number.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui.body

import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so missing keys still decode.
 */
@Serializable
data class LastEvent(
    val id: String = "",
    val occurredAt: Long = 0L
)
