/*
 * Kind of tariff: one single rate, or separate peak and off-peak rates.
 */
package nl.galsato.shared.cost_calculation.data.dto

enum class TariffType {
    SINGLE,
    PEAK,
    OFFPEAK,
}
