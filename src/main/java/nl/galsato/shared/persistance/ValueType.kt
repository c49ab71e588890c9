/*
 * Converters persists each constant by name, so renaming or removing one breaks reading old rows.
 */
package nl.galsato.shared.persistance

enum class ValueType {
    CONSUMPTION,
    PRODUCTION,
    COMBINED,
    FILLER,
}
