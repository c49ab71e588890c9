/*
 * Serializable carousel message body that holds its cards as a list.
 */
package nl.galsato.seamlysdk.api.models

import kotlinx.serialization.Serializable

@Serializable
public data class MessageBodyCarousel(val cards: List<MessageBodyCard>)
