/*
 * Serializable wrapper that keeps translations as a raw JSON object, leaving its contents
 * undecoded.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class TranslationsResponse(val translations: JsonObject)
