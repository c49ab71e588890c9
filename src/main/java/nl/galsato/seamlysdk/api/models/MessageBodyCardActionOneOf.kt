/*
 * Serializable card action carrying ask text; its type enum permits only one value, serialized as
 * "ask".
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyCardActionOneOf (
    val ask: String,

    val type: Type
) {

    @Serializable
    enum class Type(val value: String){
        @SerialName(value="ask")
        ask("ask")
    }
}
