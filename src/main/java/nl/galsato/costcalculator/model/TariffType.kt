/*
 * Closed choice between Single and Double, so a when-expression over it can be exhaustive.
 */
package nl.galsato.costcalculator.model

sealed interface TariffType {
    object Single : TariffType
    object Double : TariffType
}
