/*
 * Serializable Body subclass that carries a single boolean loading flag.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.ui.body

import kotlinx.serialization.Serializable
import nl.galsato.seamlysdk.websocket.model.incoming.Body

@Serializable
data class LoadingBody(val loading: Boolean) : Body()
