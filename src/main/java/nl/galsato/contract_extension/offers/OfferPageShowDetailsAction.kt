/*
 * Toggles a shared details-visible Compose state on each call: it logs the selection with the
 * product title, flips the flag, then reports it.
 */
package nl.galsato.contract_extension.offers

import androidx.compose.runtime.MutableState
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.shared.extensions.logSelectContent

internal class OfferPageShowDetailsAction(
    private val product: Product,
    private val onDetailsShow: (Boolean) -> Unit,
    private val showDetails: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        logSelectContent("extension_product_offer_show_price_structure", product.title ?: "")
        showDetails.value = !showDetails.value
        // Reads the flag after flipping, so the callback gets the new value: false becomes true
        // and true is passed.
        onDetailsShow.invoke(showDetails.value)
    }
}
