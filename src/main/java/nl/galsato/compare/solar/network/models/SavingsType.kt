/*
 * Chooses which monthly savings series SolarPotentialData.getSavingsFor reads: cost, kWh or CO2.
 */
package nl.galsato.compare.solar.network.models

enum class SavingsType {
    COST,
    KWH,
    CO2
}
