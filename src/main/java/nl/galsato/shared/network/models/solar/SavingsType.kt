/*
 * Selects which monthly savings series SolarPotentialData.getSavingsFor reads from.
 */
package nl.galsato.shared.network.models.solar

enum class SavingsType {
    COST, KWH, CO2
}
