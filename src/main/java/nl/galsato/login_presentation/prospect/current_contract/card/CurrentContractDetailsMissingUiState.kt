/*
 * Immutable UI state holding one visibility flag, which defaults to hidden.
 */
package nl.galsato.login_presentation.prospect.current_contract.card

data class CurrentContractDetailsMissingUiState(
    val isVisible: Boolean = false,
)
