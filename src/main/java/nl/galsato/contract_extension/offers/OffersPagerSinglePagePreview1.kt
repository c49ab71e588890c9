/*
 * Declares a file-private function taking one Product; its body is empty.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

private fun OffersPagerSinglePagePreview1(
    offer: Product,
) {}
