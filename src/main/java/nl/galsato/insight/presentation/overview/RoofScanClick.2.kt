package nl.galsato.insight.presentation.overview

/**
 * Turns a no-argument click into the OnRoofScanClick event.
 */
private class RoofScanClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnRoofScanClick)
    }
}
