/*
 * Screen state whose defaults mean hidden, no MER item and not loading.
 */
package nl.galsato.mer.presentation.insight

import nl.galsato.shared.persistance.entities.MerItem

data class InsightMerUiState(
    val visible: Boolean = false,
    val mer: MerItem? = null,
    val loading: Boolean = false
)
