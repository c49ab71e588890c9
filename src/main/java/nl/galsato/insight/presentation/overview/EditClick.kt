/*
 * A no-argument handler that sends OnEdit to the supplied event callback.
 */
package nl.galsato.insight.presentation.overview

/** Edit button clicked */
class EditClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnEdit)
}
