/*
 * Holds a link target and its display text for a push message.
 */
package nl.galsato.shared.persistance.models.push

data class Hyperlink(
    val ref: String,
    val text: String
)
