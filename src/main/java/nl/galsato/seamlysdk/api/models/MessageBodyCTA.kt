/*
 * Serializable model holding a button link, its new-tab flag and button text, plus a description
 * and text.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyCTA(val buttonLink: String, val buttonNewTab: Boolean, val buttonText: String, val description: String, val text: String)
