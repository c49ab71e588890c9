/*
 * Turns a warning click into an OnWarningClick event tagged with an address id.
 */
package nl.galsato.insight.presentation.overview

import nl.galsato.insight_domain.model.WarningType

internal class WarningClickHandler(
    private val onEvent: (InsightUiEvent) -> Unit,
    private val uiState: InsightUiState,
) : (WarningType) -> Unit {
    override fun invoke(warningType: WarningType) {
        // Reads the uiState captured when this handler was built; with no current address, an
        // empty id is sent.
        val addressId = uiState.currentAddress?.id ?: ""
        onEvent(InsightUiEvent.OnWarningClick(warningType, addressId))
    }
}
