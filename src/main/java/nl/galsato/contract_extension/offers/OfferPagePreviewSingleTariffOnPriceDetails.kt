/*
 * Accepts a Product for price details and ignores it, returning Unit.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

internal class OfferPagePreviewSingleTariffOnPriceDetails : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
