/*
 * Turns a no-argument click into an OnChargingSessionClick event passed to the stored callback.
 */
package nl.galsato.insight.presentation.overview

/** Charging session clicked */
class ChargingSessionClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnChargingSessionClick)
}
