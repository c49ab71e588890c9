/*
 * Singleton callback that ignores every InsightUiEvent, usable wherever a no-op handler is
 * required.
 */
package nl.galsato.insight.presentation.overview

internal object InsightScreenPreviewEventHandler: ((InsightUiEvent) -> Unit) {
    override fun invoke(it: InsightUiEvent) {

    }
}
