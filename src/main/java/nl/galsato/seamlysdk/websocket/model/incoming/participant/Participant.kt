/*
 * Holds one participant decoded with kotlinx.serialization, where every property has a default so
 * a payload missing any field still decodes.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.participant

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import nl.galsato.seamlysdk.websocket.model.incoming.servicedata.ServiceDataService

/**
 * The variables property stays an undecoded JsonElement, so its shape is never checked here.
 */
@Serializable
data class Participant(
    val avatar: String? = null,
    val id: String = "",
    val introduction: String? = null,
    val name: String = "",
    val service: ServiceDataService = ServiceDataService(),
    val translatedIntroduction: TranslatedIntroduction? = null,
    val variables: JsonElement? = null,
)
