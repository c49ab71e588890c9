/*
 * Holds one selected product offer with its customer type, optional deposit and settings, plus a
 * Compose-observable flag for expanding details.
 */
package nl.galsato.contract_extension.selectedoffer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.Product

class SelectedOfferUIState (
    val offer: Product,
    val isConsumer: Boolean,
    val depositAmount: Int? = null,
    val contractExtensionSettings: ContractExtensionSettings
) {
    /**
     * Starts collapsed; being MutableState, toggling its value recomposes any composable reading
     * it.
     */
    var showDetails: MutableState<Boolean> = mutableStateOf(false )

    val hasCustomDepositAmount: Boolean get() {
        // A null deposit never equals the proposed monthly price including VAT, so it counts as
        // custom.
        return depositAmount != offer.pricing.total.monthly.proposed.incVatRaw.toInt()
    }
}
