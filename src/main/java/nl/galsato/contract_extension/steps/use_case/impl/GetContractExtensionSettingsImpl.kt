/*
 * Loads contract extension settings from remote config, choosing the config key by the offer's
 * type and parsing the stored value into ContractExtensionSettings.
 */
package nl.galsato.contract_extension.steps.use_case.impl

import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.ExtensionOffer
import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings
import nl.galsato.shared.tools.RConfigHelper

class GetContractExtensionSettingsImpl() : GetContractExtensionSettings {
    override suspend operator fun invoke(extensionOffer: ExtensionOffer): ContractExtensionSettings {
        return RConfigHelper.getRemoteConfig(
            key = when (extensionOffer.type) {
                ExtensionOffer.Type.PRODUCT_SWITCH -> "contract_switch"
                ExtensionOffer.Type.CONTRACT_EXTENSION -> "contract_extension"
                ExtensionOffer.Type.CONTRACT_OFFER -> "prospect_becomes_customer"
            },
            type = ContractExtensionSettings::class.java
        )
    }
}
