/*
 * Serializable conversation UI options; decoding requires resumeConversationPrompt, while a
 * missing translationProposal becomes null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationUi(
    val resumeConversationPrompt: Boolean,
    val translationProposal: ConversationResponseConversationUiTranslationProposal? = null
)
