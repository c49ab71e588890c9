/*
 * Upload payload; absent JSON fields decode to empty strings or zero filesize.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body

import kotlinx.serialization.Serializable

@Serializable
data class UploadBody(
    val contentType: String = "",
    val filename: String = "",
    val filesize: Long = 0,
    val id: String = "",
)
