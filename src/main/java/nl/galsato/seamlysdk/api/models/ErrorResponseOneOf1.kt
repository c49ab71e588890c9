/*
 * Decodes an error response carrying an "errors" array of detailed ErrorResponseOneOf1Errors
 * entries.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseOneOf1 (

    @SerialName("errors")
    val errors: List<ErrorResponseOneOf1Errors>

)
