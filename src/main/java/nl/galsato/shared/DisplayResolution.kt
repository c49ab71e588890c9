/*
 * Four time granularities, declared in order from DAY up to YEAR.
 */
package nl.galsato.shared

enum class DisplayResolution {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
