/*
 * Each invocation forwards OnEvLeadClick to the event callback it was built with.
 */
package nl.galsato.insight.presentation.overview

/** EV Lead clicked */
class EvLeadClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnEvLeadClick)
}
