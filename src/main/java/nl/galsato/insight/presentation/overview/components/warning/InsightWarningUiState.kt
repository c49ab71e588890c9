/*
 * Wraps one optional WarningType, which stays null unless a value is given.
 */
package nl.galsato.insight.presentation.overview.components.warning

import nl.galsato.insight_domain.model.WarningType

data class InsightWarningUiState(
    val warningType: WarningType? = null
)
