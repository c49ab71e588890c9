/*
 * Forwards the currently selected product to the confirm view model each time it is invoked.
 */
package nl.galsato.contract_extension

import androidx.compose.runtime.State
import nl.galsato.contract_extension.network.model.Product
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel

class SelectedProductEffect(
    private val selectedProduct: State<Product?>,
    private val confirmContractOfferViewModel: ConfirmContractOfferViewModel
) {

    suspend operator fun invoke() {
        // A null selection is skipped, and no call is made to the view model.
        selectedProduct.value?.let {
            confirmContractOfferViewModel.setSelectedProduct(it)
        }
    }
}
