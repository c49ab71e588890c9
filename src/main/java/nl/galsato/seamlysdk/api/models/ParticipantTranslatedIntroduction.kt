/*
 * Serializable introduction text, stored with its locale and a Direction value.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
data class ParticipantTranslatedIntroduction(
    val data: String,
    val direction: Direction,
    val locale: String
)
