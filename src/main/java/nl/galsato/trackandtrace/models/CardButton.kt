/*
 * Holds a card button's label, the action string sent on tap, and its type.
 */
package nl.galsato.trackandtrace.models

data class CardButton(
    val text: String,
    val action: String,
    val type: CardButtonType
)
