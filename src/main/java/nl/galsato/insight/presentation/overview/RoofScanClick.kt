/*
 * A no-argument handler that emits OnRoofScanClick through the stored event callback.
 */
package nl.galsato.insight.presentation.overview

/** Roof scan button clicked */
class RoofScanClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnRoofScanClick)
}
