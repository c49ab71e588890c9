/*
 * Declares a file-private function with a Product parameter and an empty body.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

private fun OffersPagerPreviewTablet2(
    item: Product,
) {}
