/*
 * Forwards each outage id it receives to onEvent, wrapped in an OnOutageClick event.
 */
package nl.galsato.insight.presentation.overview

internal class OutageClickHandler(
    private val onEvent: (InsightUiEvent) -> Unit,
) : (String) -> Unit {
    override fun invoke(outageId: String) {
        onEvent(InsightUiEvent.OnOutageClick(outageId))
    }
}
