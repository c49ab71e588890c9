package nl.galsato.contract_extension.selectedoffer

/**
 * Asks the screen around the selected offer to show an information dialog with this title and text.
 */
data class Dialog(val title: String, val text: String) : SelectedOfferUIEvent
