/*
 * Forwards an address switcher click to onEvent as a parameterless callback.
 */
package nl.galsato.insight.presentation.overview

internal class AddressSwitcherClickHandler(private val onEvent: (InsightUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnAddressSwitcherClick)
}
