/*
 * Dagger module that supplies two use cases to the steps screens. The settings use case is built
 * with no dependencies, while the terms download wraps whatever repository Dagger injects.
 */
package nl.galsato.contract_extension.steps

import dagger.Module
import dagger.Provides
import nl.galsato.contract_extension.IContractExtensionRepo
import nl.galsato.contract_extension.steps.use_case.GetContractExtensionSettings
import nl.galsato.contract_extension.steps.use_case.impl.GetContractExtensionSettingsImpl
import nl.galsato.contract_extension.use_case.DownloadTerms
import nl.galsato.contract_extension.use_case.impl.DownloadTermsImpl

@Module
object StepsViewModelModule {

    /**
     * Unscoped, so every injection site gets a new settings instance.
     */
    @Provides
    fun provideGetRemoteContractExtension(): GetContractExtensionSettings {
        return GetContractExtensionSettingsImpl()
    }

    /**
     * Needs an IContractExtensionRepo binding elsewhere in the same graph.
     */
    @Provides
    fun provideDownloadTerms(contractExtensionRepo: IContractExtensionRepo): DownloadTerms {
        return DownloadTermsImpl(contractExtensionRepo)
    }
}
