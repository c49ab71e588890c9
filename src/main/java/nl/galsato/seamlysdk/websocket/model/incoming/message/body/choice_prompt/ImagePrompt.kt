/*
 * Image prompt data: a URL, a description and a zoom flag, each given a default when absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt

import kotlinx.serialization.Serializable

@Serializable
data class ImagePrompt(
    val url: String = "",
    val description: String = "",
    val isZoomable: Boolean = false
): Prompt()
