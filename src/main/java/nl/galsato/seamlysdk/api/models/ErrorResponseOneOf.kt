/*
 * Holds an error response whose JSON body carries a single "error" string.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseOneOf (

    @SerialName("error")
    val error: String

)
