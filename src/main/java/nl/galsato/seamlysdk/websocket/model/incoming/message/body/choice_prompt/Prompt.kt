/*
 * Serializable open base class for prompts that carries only a type string with a default value.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt

import kotlinx.serialization.Serializable

@Serializable
open class Prompt(val type: String = "")
