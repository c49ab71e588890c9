/*
 * Serializable participant record with a nested Service and an optional translated introduction;
 * avatar and introduction may be null.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * The variables field is kept as a raw JsonObject, with no fixed schema.
 */
@Serializable
data class Participant(
    val avatar: String?,
    val id: String,
    val introduction: String?,
    val name: String,
    val service: Service,
    val translatedIntroduction: ParticipantTranslatedIntroduction?,
    val variables: JsonObject
)
