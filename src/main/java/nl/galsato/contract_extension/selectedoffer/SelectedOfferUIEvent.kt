package nl.galsato.contract_extension.selectedoffer

/**
 * Events sent from the selected offer UI.
 * */
sealed interface SelectedOfferUIEvent
