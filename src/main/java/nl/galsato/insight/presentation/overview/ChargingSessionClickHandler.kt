/*
 * Wraps onEvent so each call emits one OnChargingSessionClick event, taking no arguments.
 */
package nl.galsato.insight.presentation.overview

internal class ChargingSessionClickHandler(
    private val onEvent: (InsightUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnChargingSessionClick)
    }
}
