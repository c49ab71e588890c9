/*
 * Decodes a JSON link object whose "href" string and "templated" flag are both required, using
 * kotlinx.serialization.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigResponseLinksTranslations (

    @SerialName(value = "href")
    val href: kotlin.String,

    @SerialName(value = "templated")
    val templated: kotlin.Boolean

)
