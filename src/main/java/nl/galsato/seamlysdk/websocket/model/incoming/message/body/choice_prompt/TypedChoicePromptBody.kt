package nl.galsato.seamlysdk.websocket.model.incoming.message.body.choice_prompt

import kotlinx.serialization.Serializable

/**
 * Wrapper for choice_prompt bodies.
 *
 * @param prompt Prompt of a choice_prompt type message
 */
@Serializable
data class TypedChoicePromptBody<T : Prompt>(val choices: List<Choice> = emptyList(), val chooseAgain: Boolean = false, val prompt: T)
