/*
 * Tells Dagger to supply GetContractDescriptionImpl wherever GetContractDescription is injected,
 * scoped as a single instance per component.
 */
package nl.galsato.contractinfo.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.contractinfo.use_case.GetContractDescription
import nl.galsato.contractinfo.use_case.impl.GetContractDescriptionImpl

@Module
abstract class ContractInfoModule {
    @Binds
    @Singleton
    abstract fun bindGetContractDescription(
        getContractDescription: GetContractDescriptionImpl
    ): GetContractDescription
}
