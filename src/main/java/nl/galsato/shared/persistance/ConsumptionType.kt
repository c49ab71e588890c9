/*
 * Lists four consumption kinds: regular, prediction, comparable household and solar panels.
 */
package nl.galsato.shared.persistance

enum class ConsumptionType {
    REGULAR,
    PREDICTION,
    COMPARABLE_HOUSEHOLD,
    SOLAR_PANELS
}
