/*
 * Sends OnExtensionOfferClick with the fixed arguments true and false on every no-argument
 * invocation.
 */
package nl.galsato.insight.presentation.overview

/** Extension offer clicked */
class ExtensionOfferDefaultClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(InsightUiEvent.OnExtensionOfferClick(true, false))
}
