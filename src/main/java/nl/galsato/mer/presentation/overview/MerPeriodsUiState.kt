/*
 * Holds the listed MER items and the id of any period loading.
 */
package nl.galsato.mer.presentation.overview

import nl.galsato.shared.persistance.entities.MerItem

data class MerPeriodsUiState(
    val merItems: List<MerItem> = emptyList(),
    val loadingPeriodId: String? = null,
)
