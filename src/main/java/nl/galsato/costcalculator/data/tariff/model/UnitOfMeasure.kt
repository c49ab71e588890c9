/*
 * Sets what a tariff price is charged per: a unit, a day or a year.
 */
package nl.galsato.costcalculator.data.tariff.model

enum class UnitOfMeasure {
    PerUnit,
    Day,
    Year,
}
