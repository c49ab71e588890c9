/*
 * Serializable model pairing a prompt with its list of choices and a chooseAgain flag.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyChoicePrompt(
    val choices: List<MessageBodyChoicePromptChoicesInner>,
    val chooseAgain: Boolean,
    val prompt: MessageBodyChoicePromptPrompt
)
