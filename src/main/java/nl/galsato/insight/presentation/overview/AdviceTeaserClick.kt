/*
 * Wraps the event callback as a no-argument function that sends OnAdviceTeaserClicked.
 */
package nl.galsato.insight.presentation.overview

/** Advice teaser clicked */
class AdviceTeaserClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnAdviceTeaserClicked)
}
