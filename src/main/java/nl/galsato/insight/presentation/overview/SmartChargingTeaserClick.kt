package nl.galsato.insight.presentation.overview

/** Smart charging teaser item clicked */
class SmartChargingTeaserClick(private val onEvent: (InsightUiEvent) -> Unit) : () -> Unit {
    /**
     * Sends one fixed event; nothing from the clicked item is passed along.
     */
    override fun invoke() = onEvent(InsightUiEvent.OnSmartChargingTeaserClicked)
}
