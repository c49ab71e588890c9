/*
 * Serializable payload holding an access token and a channel name that defaults to "api".
 */
package nl.galsato.seamlysdk.websocket.model.outgoing

import kotlinx.serialization.Serializable

@Serializable
data class AttachChannelPayload(
    val accessToken: String,
    val channelName: String = "api"
)
