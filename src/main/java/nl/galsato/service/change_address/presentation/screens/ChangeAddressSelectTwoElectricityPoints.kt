/*
 * Callable usable where a no-argument function is expected: each invoke sends updateUiState a copy
 * with two electricity points chosen, other fields from the construction-time state.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal class ChangeAddressSelectTwoElectricityPoints(
    private val updateUiState: (ChangeAddressUIState) -> Unit,
    private val uiState: ChangeAddressUIState,
) : () -> Unit {
    override fun invoke() {
        // Sets selectedNumberOfElectricityPoints to 2 on the uiState captured at construction.
        updateUiState(uiState.copy(selectedNumberOfElectricityPoints = 2))
    }
}
