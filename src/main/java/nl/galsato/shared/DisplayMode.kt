/*
 * Two choices for how values are shown: COST or USAGE.
 */
package nl.galsato.shared

enum class DisplayMode {
    COST,
    USAGE
}
