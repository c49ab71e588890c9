/*
 * A row of the period list, either a year label with its title or a period item that can show
 * loading.
 */
package nl.galsato.mer.presentation.overview

import nl.galsato.shared.persistance.entities.MerItem

data class MerRowItem(
    val isYearLabel: Boolean=false,
    val yearTitle: String = "",
    val merItem: MerItem? = null,
    var isLoading: Boolean = false
)
