/*
 * Adapts the event callback into a no-argument handler that emits
 * OnCurrentContractMissingDetailsClicked each time it is invoked.
 */
package nl.galsato.insight.presentation.overview

/** Missing details button clicked */
class CurrentContractMissingDetailsClick(private val onEvent: (InsightUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnCurrentContractMissingDetailsClicked)
}
