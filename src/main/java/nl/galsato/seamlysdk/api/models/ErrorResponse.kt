package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

/**
 * Error
 *
 * @param error Errors encountered processing the request
 * @param errors Errors encountered validating the request payload
 */
@Serializable
data class ErrorResponse(
    val error: String? = null,
    val errors: List<ErrorResponseOneOf1Errors>? = null
)
