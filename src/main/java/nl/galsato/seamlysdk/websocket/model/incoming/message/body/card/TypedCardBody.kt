/*
 * Serializable card body generic over its action type T: action, buttonText and image are
 * required, while description, title and text may be omitted.
 */
package nl.galsato.seamlysdk.websocket.model.incoming.message.body.card

import kotlinx.serialization.Serializable

@Serializable
data class TypedCardBody<T>(

    val action: T,

    val buttonText: String,

    val description: String? = null,

    val image: String,

    val title: String? = null,

    val text: String = "",
)
