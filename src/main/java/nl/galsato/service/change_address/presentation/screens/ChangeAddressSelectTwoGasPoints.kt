/*
 * Invoking it hands updateUiState a copy with two gas points selected; every other field keeps the
 * value from the state given to the constructor.
 */
package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal class ChangeAddressSelectTwoGasPoints(
    private val updateUiState: (ChangeAddressUIState) -> Unit,
    private val uiState: ChangeAddressUIState,
) : () -> Unit {
    override fun invoke() {
        // Sets selectedNumberOfGasPoints to 2 on the uiState captured at construction.
        updateUiState(uiState.copy(selectedNumberOfGasPoints = 2))
    }
}
