/*
 * Serializable model for an info body divider whose subtype field holds one allowed value.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoBodyDividerNewTopic(
    val subtype: Subtype,
) {

    @Serializable
    enum class Subtype(val value: String) {
        /**
         * SerialName sets this constant's JSON string, which matches value.
         */
        @SerialName("new_topic") newTopic("new_topic")
    }

}
