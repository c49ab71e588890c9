/*
 * Serializable card action that navigates to link, with a newTab flag; its type enum's single
 * value serializes as "navigate".
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MessageBodyCardActionOneOf1 (
    val link: String,

    val newTab: Boolean,

    val type: Type
) {

    @Serializable
    enum class Type(val value: String){
        @SerialName(value="navigate")
        navigate("navigate")
    }
}
