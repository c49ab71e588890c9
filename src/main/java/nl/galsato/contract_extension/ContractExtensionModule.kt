/*
 * Binds the in-memory repository as the app-wide singleton IContractExtensionRepo.
 */
package nl.galsato.contract_extension

import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ContractExtensionModule {

    @Binds
    @Singleton
    abstract fun bindContractExtensionRepo(impl: InMemoryContractExtensionRepo): IContractExtensionRepo
}
