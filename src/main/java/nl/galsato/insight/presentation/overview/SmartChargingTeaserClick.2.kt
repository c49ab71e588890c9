package nl.galsato.insight.presentation.overview

/**
 * Turns a no-argument click into the OnSmartChargingTeaserClicked event.
 */
private class SmartChargingTeaserClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnSmartChargingTeaserClicked)
    }
}
