/*
 * Prompt subclass that holds a single text string, given a default when absent.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt

import kotlinx.serialization.Serializable

@Serializable
data class TextPrompt(
    val text: String = ""
): Prompt()
