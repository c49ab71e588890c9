/*
 * Serializable body holding one email address, which defaults to an empty string.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class SendTranscriptBody(val emailAddress: String = "")
