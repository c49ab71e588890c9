/*
 * Serializable model carrying one required pointer string for an error response's source.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable

data class ErrorResponseOneOf1Source (

    val pointer: kotlin.String

)
