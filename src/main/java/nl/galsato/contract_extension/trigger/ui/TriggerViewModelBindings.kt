/*
 * Dagger module that supplies GetContractOfferTriggerImpl wherever a GetContractOfferTrigger is
 * injected.
 */
package nl.galsato.contract_extension.trigger.ui

import dagger.Binds
import dagger.Module
import nl.galsato.contract_extension.trigger.ui.use_case.GetContractOfferTrigger
import nl.galsato.contract_extension.trigger.ui.use_case.impl.GetContractOfferTriggerImpl

@Module
abstract class TriggerViewModelBindings {
    @Binds
    abstract fun bindGetContractOfferTrigger(impl: GetContractOfferTriggerImpl): GetContractOfferTrigger
}
