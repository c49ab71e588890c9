/*
 * Turns each invocation into an OnAdviceTeaserClicked event passed to onEvent.
 */
package nl.galsato.insight.presentation.overview

internal class AdviceTeaserClickHandler(private val onEvent: (InsightUiEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnAdviceTeaserClicked)
    }
}
