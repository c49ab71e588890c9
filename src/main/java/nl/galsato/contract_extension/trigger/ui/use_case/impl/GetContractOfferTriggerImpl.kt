/*
 * Combines the active address and the active account's offers into one ContractOfferTrigger,
 * recomputed whenever either flow emits and only after both have emitted once. An offer that
 * targets the active address's id picks the address case by its type. Otherwise the account case
 * depends on whether any offer is a product switch.
 */
package nl.galsato.contract_extension.trigger.ui.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.trigger.ui.use_case.ContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOffers
import nl.galsato.shared.data.use_case.GetActiveAddress

class GetContractOfferTriggerImpl @Inject constructor(
    private val getActiveAddress: GetActiveAddress,
    private val getContractOffers: GetContractOffers
) : GetContractOfferTrigger {

    override operator fun invoke(): Flow<ContractOfferTrigger> = combine(
        getActiveAddress(), getContractOffers()
    ) { address, contractOffers ->
        if (address == null || contractOffers.isEmpty()) ContractOfferTrigger.None
        else {
            // Only the first matching offer counts; offers with no targeted customer or address
            // never match.
            val addressOffer = contractOffers.firstOrNull {
                it.targetedCustomer?.address?.id == address.address.id
            }

            if (addressOffer != null) when (addressOffer.type) {
                ExtensionOffer.Type.PRODUCT_SWITCH -> ContractOfferTrigger.AddressHasProductSwitchOffer(addressOffer)
                ExtensionOffer.Type.CONTRACT_OFFER -> ContractOfferTrigger.AddressHasContractOffer(addressOffer)
                else -> ContractOfferTrigger.AddressHasExtensionOffer(addressOffer)
            } else {  // address has no direct offer
                when {
                    // Example: offers of types PRODUCT_SWITCH and CONTRACT_OFFER, neither
                    // targeting the address, give AccountHasProductSwitchOffer; without any
                    // product switch the result is AccountHasExtensionOffer.
                    contractOffers.any { it.type == ExtensionOffer.Type.PRODUCT_SWITCH } -> ContractOfferTrigger.AccountHasProductSwitchOffer
                    else -> ContractOfferTrigger.AccountHasExtensionOffer
                }
            }
        }
    }
}
