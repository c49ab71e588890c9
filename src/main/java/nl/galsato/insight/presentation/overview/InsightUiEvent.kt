/*
 * A closed set of events that an (InsightUiEvent) -> Unit handler receives. Because the interface
 * is sealed, a when over it can be exhaustive, so adding a case makes each such when handle it.
 */
package nl.galsato.insight.presentation.overview

import nl.galsato.insight_domain.model.WarningType

sealed interface InsightUiEvent {
    /**
     * Stateless events are data objects, so equality holds by type and toString prints the name.
     */
    data object OnAdviceTeaserClicked : InsightUiEvent
    data object OnRoofScanClick : InsightUiEvent
    data object OnEvLeadClick : InsightUiEvent
    data object OnAddressSwitcherClick : InsightUiEvent
    data object OnPriceCeilingClick : InsightUiEvent
    data object OnSmartChargingTeaserClicked : InsightUiEvent
    data object OnCurrentContractMissingDetailsClicked : InsightUiEvent
    data object OnChargingSessionClick : InsightUiEvent
    data object OnEdit: InsightUiEvent
    /**
     * Carries the warning kind together with its address id, so the handler can act from the event
     * alone.
     */
    data class OnWarningClick(val warningType: WarningType, val addressId: String) : InsightUiEvent

    data class OnExtensionOfferClick(
        val changeAddress: Boolean,
        val hasIncentive: Boolean,
    ) : InsightUiEvent

    data class OnOutageClick(val id: String): InsightUiEvent
}
