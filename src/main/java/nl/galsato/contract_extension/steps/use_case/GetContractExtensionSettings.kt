/*
 * Contract for a suspending, callable use case that turns an extension offer into its settings.
 */
package nl.galsato.contract_extension.steps.use_case

import nl.galsato.contract_extension.ContractExtensionSettings
import nl.galsato.contract_extension.network.model.ExtensionOffer

interface GetContractExtensionSettings {
    suspend operator fun invoke(extensionOffer: ExtensionOffer): ContractExtensionSettings
}
