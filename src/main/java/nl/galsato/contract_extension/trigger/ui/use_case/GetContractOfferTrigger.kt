package nl.galsato.contract_extension.trigger.ui.use_case

import kotlinx.coroutines.flow.Flow

/**
 * Implemented by GetContractOfferTriggerImpl through the Dagger binding.
 */
interface GetContractOfferTrigger {
    /**
     * Emits the current [ContractOfferTrigger] based on the contract offers of the currently
     * active account and the contract offer that targets the active address.
     */
    operator fun invoke(): Flow<ContractOfferTrigger>
}
