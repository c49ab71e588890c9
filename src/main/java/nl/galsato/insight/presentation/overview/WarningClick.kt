/*
 * Forwards a clicked warning type with the current address id, read from the captured UI state, as
 * OnWarningClick.
 */
package nl.galsato.insight.presentation.overview

import nl.galsato.insight_domain.model.WarningType

/* Warning item clicked*/
class WarningClick(
    private val onEvent: (InsightUiEvent) -> Unit, private val uiState: InsightUiState
) : (WarningType) -> Unit {
    /**
     * A missing address or id becomes an empty string through orEmpty.
     */
    override fun invoke(warningType: WarningType) =
        onEvent(InsightUiEvent.OnWarningClick(warningType, uiState.currentAddress?.id.orEmpty()))
}
