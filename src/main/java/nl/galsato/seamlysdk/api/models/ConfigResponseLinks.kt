/*
 * Holds the config response's optional links; each stays null when absent from the input.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseLinks(
    val conversations: ConfigResponseLinksConversations? = null,
    val self: ConfigResponseLinksSelf? = null,
    val translations: ConfigResponseLinksTranslations? = null,
)
