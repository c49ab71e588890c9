/*
 * A Body subtype that holds an optional LastEvent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body

/**
 * lastEvent defaults to null, so input without it still decodes.
 */
@Serializable
data class HistoryChangedBody(
    val lastEvent: LastEvent? = null,
): Body()
