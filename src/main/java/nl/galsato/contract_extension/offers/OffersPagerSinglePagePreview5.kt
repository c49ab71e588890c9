/*
 * Declares a file-private function taking one OffersUIEvent; its body is empty.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.steps.OffersUIEvent

private fun OffersPagerSinglePagePreview5(
    event: OffersUIEvent,
) {}
