/*
 * Serializable translation proposal texts and locale; each field defaults to null, so decoding
 * accepts any subset of them.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConversationResponseConversationUiTranslationProposal(
    val buttonLabel: String? = null,
    val proposedLocale: String? = null,
    val srDismissButtonText: String? = null,
    val titleLabel: String? = null
)
