/*
 * Holds a button's display text and its link as plain strings.
 */
package nl.galsato.selfservice.models

data class RemoteButton(
    val text: String,
    val link: String
)
