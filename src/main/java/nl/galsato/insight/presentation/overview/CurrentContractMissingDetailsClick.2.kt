package nl.galsato.insight.presentation.overview

/**
 * Turns a no-argument click into the OnCurrentContractMissingDetailsClicked event.
 */
private class CurrentContractMissingDetailsClick(
    private val onEvent: (InsightUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnCurrentContractMissingDetailsClicked)
    }
}
