/*
 * Holds what one forecast usage card shows, defaulting to empty period text and a visible button.
 */
package nl.galsato.deposit_presentation.forecast.usage

import nl.galsato.shared.persistance.models.estimations.EstimationSummary

data class ForecastUsageCardUIState(
    val period: String = "",
    val estimationSummary: EstimationSummary = EstimationSummary(),
    val showDeeplinkButton: Boolean = true,
)
