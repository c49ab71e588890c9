/*
 * Wraps onEvent so each call emits one OnEvLeadClick event, taking no arguments.
 */
package nl.galsato.insight.presentation.overview

internal class EvLeadClickHandler(
    private val onEvent: (InsightUiEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnEvLeadClick)
    }
}
