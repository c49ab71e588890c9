/*
 * Holds a decoded config response: the config body plus its links, which the JSON carries under
 * the "_links" key.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponse(
    val config: ConfigResponseConfig,

    @SerialName("_links")
    val links: ConfigResponseLinks
)
