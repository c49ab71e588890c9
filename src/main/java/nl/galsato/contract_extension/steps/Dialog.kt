package nl.galsato.contract_extension.steps

/**
 * Asks the offers step to show an information dialog with this title and text.
 */
data class Dialog(val title: String, val text: String) : OffersUIEvent
