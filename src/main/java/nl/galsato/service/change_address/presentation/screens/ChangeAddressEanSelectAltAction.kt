package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal class ChangeAddressEanSelectAltAction(
    private val updateUiState: (ChangeAddressUIState) -> Unit,
    private val uiState: ChangeAddressUIState,
    private val meteringPoint: EdsnMeteringPoint,
) : () -> Unit {
    override fun invoke() {
        // Sets selectedEanForElectricity, not selectedEanForGas, from the metering point; other
        // fields come from the uiState captured at construction.
        updateUiState(uiState.copy(selectedEanForElectricity = meteringPoint.ean))
    }
}
