/*
 * Dagger module binding the bank repository and the local and remote data sources to their
 * implementations under singleton scope. Each binding is @Singleton, so every consumer within one
 * component receives the same instance, and anything these objects keep in memory is shared
 * between them. The module must be installed in a component that carries the Singleton scope.
 */
package nl.galsato.transactions.data.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import nl.galsato.transactions.data.datasource.issuer.RemoteIssuersDataSource
import nl.galsato.transactions.data.datasource.issuer.RemoteIssuersDataSourceUsingRetrofit
import nl.galsato.transactions.data.datasource.settings.LocalPaymentSettingsDataSource
import nl.galsato.transactions.data.datasource.settings.LocalPaymentSettingsDataSourceUsingDataStore
import nl.galsato.transactions.data.network.model.MGWIssuersResponse
import nl.galsato.transactions.data.persistence.LocalPaymentSettings
import nl.galsato.transactions.data.repository.InMemoryIDealBankRepository
import nl.galsato.transactions.domain.repository.IDealBankRepository

@Module
abstract class IDealSingletonBindings {
    @Binds
    @Singleton
    abstract fun bindBanksRepository(impl: InMemoryIDealBankRepository): IDealBankRepository

    @Binds
    @Singleton
    abstract fun bindLocalSettingsDataSource(impl: LocalPaymentSettingsDataSourceUsingDataStore): LocalPaymentSettingsDataSource<LocalPaymentSettings>

    @Binds
    @Singleton
    abstract fun bindRemoteBanksDataSource(impl: RemoteIssuersDataSourceUsingRetrofit): RemoteIssuersDataSource<MGWIssuersResponse>
}
