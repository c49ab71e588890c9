/*
 * No-argument callback that forwards OnExtensionOfferClick(true, false) to the wrapped event
 * handler.
 */
package nl.galsato.insight.presentation.overview

private class ExtensionOfferAcceptClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() {
        onEvent(InsightUiEvent.OnExtensionOfferClick(true, false))
    }
}
