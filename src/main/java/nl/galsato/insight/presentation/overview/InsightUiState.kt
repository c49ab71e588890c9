/*
 * Immutable snapshot of the insight overview screen; every field has a default, so an empty state
 * exists before any data arrives.
 */
package nl.galsato.insight.presentation.overview

import nl.galsato.insight_domain.model.InsightItemType
import nl.galsato.shared.persistance.entities.Address

data class InsightUiState(
    val currentAddress: Address? = null,
    val insightItems: List<InsightItemType> = emptyList(),
    val showInsightEditButton: Boolean = false,
    val isProspect: Boolean = false,
)
