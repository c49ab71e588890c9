/*
 * Serializable data holding an FAQ's id and its question text together.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class PickCustomFaqBodyBody(val faqId: String, val faqQuestion: String)
