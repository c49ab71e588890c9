/*
 * Builds a no-argument callback that sends InsightUiEvent.OnEdit to onEvent.
 */
package nl.galsato.insight.presentation.overview

internal inline fun InsightScreenEdit(
    crossinline onEvent: (InsightUiEvent) -> Unit
): () -> Unit {
    return {
        onEvent(InsightUiEvent.OnEdit)
    }
}
