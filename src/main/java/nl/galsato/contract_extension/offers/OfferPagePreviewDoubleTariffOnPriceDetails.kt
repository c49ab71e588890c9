/*
 * Takes a Product for price details and discards it, doing nothing.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

internal class OfferPagePreviewDoubleTariffOnPriceDetails : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
