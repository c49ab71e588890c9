/*
 * Serializable open body whose type defaults when the field is absent from input.
 */
package nl.galsato.seamlysdk.websocket.model.incoming

import kotlinx.serialization.Serializable

@Serializable
open class Body(
    val type: String = ""
)
