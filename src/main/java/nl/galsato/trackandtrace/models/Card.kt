/*
 * Holds one card's texts, optional tip and button, and a mutable ribbon and state, which starts as
 * Now.
 */
package nl.galsato.trackandtrace.models

data class Card(
    val title: String,
    val description: String,
    val tip: String? = null,
    val button: CardButton? = null,
    var ribbon: String? = null,
    var state: CardState = CardState.Now
)
