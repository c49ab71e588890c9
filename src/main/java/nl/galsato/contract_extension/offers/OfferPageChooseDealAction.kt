/*
 * Binds one Product to a choose-deal callback, giving a no-argument action that passes exactly
 * that product on.
 */
package nl.galsato.contract_extension.offers

import nl.galsato.contract_extension.network.model.Product

internal class OfferPageChooseDealAction(
    private val onChooseDealClicked: (Product) -> Unit,
    private val product: Product
) : () -> Unit {
    override fun invoke() = onChooseDealClicked.invoke(product)
}
