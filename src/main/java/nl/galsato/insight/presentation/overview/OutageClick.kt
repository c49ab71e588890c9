/*
 * Takes an outage id string and forwards it inside OnOutageClick to the event callback.
 */
package nl.galsato.insight.presentation.overview

/** Outage item clicked */
class OutageClick(private val onEvent: (InsightUiEvent) -> Unit) : (String) -> Unit {
    override fun invoke(outageId: String) = onEvent(InsightUiEvent.OnOutageClick(outageId))
}
