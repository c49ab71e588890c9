/*
 * Serializable FAQ-click payload; type defaults to "faqclick", so callers normally pass only the
 * body.
 */
package nl.galsato.seamlysdk.websocket.model.outgoing.action

import kotlinx.serialization.Serializable

@Serializable
data class PickCustomFaqBody(
    val type: String = "faqclick",
    val body: PickCustomFaqBodyBody,
)
