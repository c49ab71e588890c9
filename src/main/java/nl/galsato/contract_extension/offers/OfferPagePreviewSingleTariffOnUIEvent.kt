/*
 * Receives an OffersUIEvent and does nothing with it, handling no event.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.steps.OffersUIEvent

internal class OfferPagePreviewSingleTariffOnUIEvent : (OffersUIEvent) -> Unit {
    override fun invoke(it: OffersUIEvent) = Unit
}
