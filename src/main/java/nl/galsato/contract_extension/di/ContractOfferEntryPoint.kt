/*
 * Hilt entry point in the singleton component that lets code outside injection fetch the contract
 * extension repository.
 */
package nl.galsato.contract_extension.di

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.galsato.contract_extension.IContractExtensionRepo

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContractOfferEntryPoint {
    fun getContractOfferRepository(): IContractExtensionRepo
}
