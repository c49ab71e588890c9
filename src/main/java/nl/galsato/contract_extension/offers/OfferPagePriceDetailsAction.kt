/*
 * Captures one Product and a price-details callback, so a no-argument click handler can forward
 * that product.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

internal class OfferPagePriceDetailsAction(
    private val onPriceDetailsClicked: (Product) -> Unit,
    private val product: Product
) : () -> Unit {
    override fun invoke() = onPriceDetailsClicked.invoke(product)
}
