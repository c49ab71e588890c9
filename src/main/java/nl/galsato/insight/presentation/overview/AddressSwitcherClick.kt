/*
 * Forwards an address switcher click to the event callback as OnAddressSwitcherClick.
 */
package nl.galsato.insight.presentation.overview

/** Address switcher button clicked */
class AddressSwitcherClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnAddressSwitcherClick)
}
