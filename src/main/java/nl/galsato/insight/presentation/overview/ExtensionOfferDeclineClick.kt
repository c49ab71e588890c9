/*
 * Callback sending OnExtensionOfferClick with false first and its Boolean argument as
 * isPreviousOfferDeclined.
 */
package nl.galsato.insight.presentation.overview

private class ExtensionOfferDeclineClick(private val onEvent: (InsightUiEvent) -> Unit) : (Boolean) -> Unit {
    override fun invoke(isPreviousOfferDeclined: Boolean) {
        onEvent(InsightUiEvent.OnExtensionOfferClick(false, isPreviousOfferDeclined))
    }
}
