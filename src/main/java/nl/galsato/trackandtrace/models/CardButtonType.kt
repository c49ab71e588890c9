/*
 * Maps each button type to its string value and looks types up by that value.
 */
package nl.galsato.trackandtrace.models

enum class CardButtonType(val value: String) {
    Link("LINK"),
    Button("BUTTON");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "LINK" gives Link but "link" throws
         * NoSuchElementException.
         */
        fun from(findValue: String): CardButtonType = values().first { it.value == findValue }
    }
}
