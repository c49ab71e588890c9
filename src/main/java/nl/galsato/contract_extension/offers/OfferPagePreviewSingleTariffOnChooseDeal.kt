/*
 * Accepts the chosen Product and does nothing; the call returns only Unit.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

internal class OfferPagePreviewSingleTariffOnChooseDeal : (Product) -> Unit {
    override fun invoke(it: Product) = Unit
}
