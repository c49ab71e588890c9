/*
 * Models one entry of the "errors" array, with its detail, source and title.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the three keys is missing.
 */
@Serializable
data class ErrorResponseOneOf1Errors (

    @SerialName("detail")
    val detail: String,

    @SerialName("source")
    val source: ErrorResponseOneOf1Source,

    @SerialName("title")
    val title: String

)
