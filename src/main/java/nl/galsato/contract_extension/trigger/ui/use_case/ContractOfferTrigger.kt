/*
 * Results that GetContractOfferTriggerImpl can choose from: no trigger, an address case carrying
 * the matched ExtensionOffer, or an account case.
 */
package nl.galsato.contract_extension.trigger.ui.use_case

import nl.galsato.contract_extension.network.model.ExtensionOffer

sealed interface ContractOfferTrigger {
    object None : ContractOfferTrigger
    class AddressHasProductSwitchOffer(val extensionOffer: ExtensionOffer) :
        ContractOfferTrigger

    class AddressHasContractOffer(val extensionOffer: ExtensionOffer) :
        ContractOfferTrigger

    class AddressHasExtensionOffer(val extensionOffer: ExtensionOffer) :
        ContractOfferTrigger

    /**
     * Account cases carry no offer because no offer in the account targets the active address.
     */
    object AccountHasProductSwitchOffer : ContractOfferTrigger
    object AccountHasExtensionOffer : ContractOfferTrigger
}
