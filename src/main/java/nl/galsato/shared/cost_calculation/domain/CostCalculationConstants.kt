/*
 * Holds one shared string constant, SYNC_DATE_TAG, used for tagging tariff sync dates.
 */
package nl.galsato.shared.cost_calculation.domain

object CostCalculationConstants {
    const val SYNC_DATE_TAG = "tariffs"
}
