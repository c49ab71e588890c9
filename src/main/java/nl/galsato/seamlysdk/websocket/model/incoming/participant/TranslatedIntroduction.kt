/*
 * Holds translated introduction text with its direction and locale; the defaults make every field
 * optional during decoding.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.participant

import kotlinx.serialization.Serializable

@Serializable
data class TranslatedIntroduction(
    val data: String = "",
    val direction: String = "",
    val locale: String = ""
)
