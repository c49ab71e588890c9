package nl.galsato.service.change_address.presentation.screens

import nl.galsato.service.change_address.domain.model.EdsnMeteringPoint
import nl.galsato.service.change_address.presentation.ChangeAddressUIState

internal class ChangeAddressEanSelectAction(
    private val updateUiState: (ChangeAddressUIState) -> Unit,
    private val uiState: ChangeAddressUIState,
    private val meteringPoint: EdsnMeteringPoint,
) : () -> Unit {
    override fun invoke() {
        // Copies the uiState captured at construction, not the current one; only selectedEanForGas
        // changes from that snapshot.
        updateUiState(uiState.copy(selectedEanForGas = meteringPoint.ean))
    }
}
