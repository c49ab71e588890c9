/*
 * Selects which remote price set the calculator compares against electric driving.
 */
package nl.galsato.ev.calculator.services.models

enum class FuelType {
    Benzine, Diesel, Electric
}
