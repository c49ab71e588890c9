/*
 * Dagger providers that build the remote and local data sources from the active-account lookup
 * plus an API or database factory. They then combine both sources into the repository the domain
 * layer receives as MerRepository. None of the provider methods carries a scope annotation, so
 * each injection gets a fresh instance.
 */
package nl.galsato.mer.data.di

import dagger.Module
import dagger.Provides
import nl.galsato.mer.data.datasource.LocalMerDatasource
import nl.galsato.mer.data.datasource.RemoteMerDatasource
import nl.galsato.mer.data.repository.MerRepositoryImpl
import nl.galsato.mer.domain.repository.MerRepository
import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.network.MGWAuthenticatedAPI
import nl.galsato.shared.persistance.AccountDatabase

@Module
object MerModule {

    @Provides
    fun provideRemoteMerDatasource(getActiveAccount: GetActiveAccount, apiFactory: MGWAuthenticatedAPI.Factory): RemoteMerDatasource {
        return RemoteMerDatasource(getActiveAccount, apiFactory)
    }

    @Provides
    fun provideLocalMerDatasource(getActiveAccount: GetActiveAccount, accountDbFactory: AccountDatabase.Factory): LocalMerDatasource {
        return LocalMerDatasource(getActiveAccount, accountDbFactory)
    }

    /**
     * Binding the interface here lets use cases depend on MerRepository while receiving the
     * implementation wired with both sources.
     */
    @Provides
    fun provideMerRepository(localMerDatasource: LocalMerDatasource, remoteMerDatasource: RemoteMerDatasource) : MerRepository =
        MerRepositoryImpl(localMerDatasource, remoteMerDatasource)
}
