/*
 * Forwards the switch's new Boolean as the second argument of OnExtensionOfferClick.
 */
package nl.galsato.insight.presentation.overview

/** Extension offer switch changed */
class ExtensionOfferSwitchChanged(private val onEvent: (InsightUiEvent) -> Unit) :
    (Boolean) -> Unit {
    /**
     * The first argument is false here, while ExtensionOfferDefaultClick passes true.
     */
    override fun invoke(extensionOfferAccepted: Boolean) =
        onEvent(InsightUiEvent.OnExtensionOfferClick(false, extensionOfferAccepted))
}
