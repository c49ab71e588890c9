/*
 * Basis a tariff price applies to: per unit, per day, or per year.
 */
package nl.galsato.shared.cost_calculation.data.dto

enum class UnitOfMeasure {
    PER_UNIT,
    DAY,
    YEAR,
}
