/*
 * Defines the comparison modes; each constant carries one mutable info integer that is shared
 * process-wide.
 */
package nl.galsato.compare

enum class CompareMode {
    USAGE,
    OTHERS,
    SOLARPANELS;

    var info = 0
}
