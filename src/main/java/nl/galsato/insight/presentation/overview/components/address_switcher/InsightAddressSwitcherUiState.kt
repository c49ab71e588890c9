/*
 * Either the active address text to show, or None when the switcher stays hidden.
 */
package nl.galsato.insight.presentation.overview.components.address_switcher

sealed interface InsightAddressSwitcherUiState {
    data class AddressSwitcher(val activeAddress: String) : InsightAddressSwitcherUiState
    object None : InsightAddressSwitcherUiState
}
