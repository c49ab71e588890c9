/*
 * Passes the current targeted customer from Compose state into the confirm view model each time it
 * is invoked.
 */
package nl.galsato.contract_extension

import androidx.compose.runtime.State
import nl.galsato.contract_extension.network.model.TargetedCustomer
import nl.galsato.contract_extension.steps.confirm.ConfirmContractOfferViewModel

class TargetedCustomerEffect(
    private val customerState: State<TargetedCustomer?>,
    private val confirmContractOfferViewModel: ConfirmContractOfferViewModel
) {

    suspend operator fun invoke() {
        // Only a non-null customer is forwarded, so while the state is still null, invoke does
        // nothing.
        customerState.value?.let {
            confirmContractOfferViewModel.setTargetedCustomer(it)
        }
    }
}
