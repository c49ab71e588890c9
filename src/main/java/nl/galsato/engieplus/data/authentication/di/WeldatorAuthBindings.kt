/*
 * Tells Dagger which implementation to inject for each authentication interface. The repository
 * binding is a singleton, so every injection site shares one repository instance. This module
 * gives the two data source bindings no scope of their own.
 */
package nl.galsato.engieplus.data.authentication.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import nl.galsato.engieplus.data.authentication.datasource.LocalAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.datasource.RemoteAuthDetailsDataSource
import nl.galsato.engieplus.data.authentication.datasource.impl.LocalAuthDetailsDataSourceUsingDataStore
import nl.galsato.engieplus.data.authentication.datasource.impl.RemoteAuthDetailsDataSourceUsingMGW
import nl.galsato.engieplus.data.authentication.repository.AuthenticationDetailsRepoImpl
import nl.galsato.engieplus.domain.authentication.repository.AuthenticationDetailsRepository

@Module
abstract class WeldatorAuthBindings {
    @Binds
    abstract fun bindLocalDataSource(
        impl: LocalAuthDetailsDataSourceUsingDataStore
    ): LocalAuthDetailsDataSource

    @Binds
    abstract fun bindRemoteDataSource(
        impl: RemoteAuthDetailsDataSourceUsingMGW
    ): RemoteAuthDetailsDataSource

    @Singleton
    @Binds
    abstract fun bindRepo(
        impl: AuthenticationDetailsRepoImpl
    ): AuthenticationDetailsRepository
}
