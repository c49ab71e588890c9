/*
 * Immutable message holding an id, a title and body text, all non-null strings.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class Message(
    val id: String,
    val title: String,
    val text: String
)
