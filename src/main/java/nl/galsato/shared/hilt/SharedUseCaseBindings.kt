/*
 * Binds shared use-case interfaces to their Impl classes in the singleton component, so injecting
 * GetCurrentUser or GetActiveAddress yields the matching implementation.
 */
package nl.galsato.shared.hilt

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser
import nl.galsato.shared.data.use_case.impl.GetActiveAddressImpl
import nl.galsato.shared.data.use_case.impl.GetCurrentUserImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class SharedUseCaseBindings {

    /**
     * Scoped, so every injection of GetCurrentUser shares one GetCurrentUserImpl for the
     * application's lifetime.
     */
    @Singleton
    @Binds
    abstract fun bindGetCurrentUser(impl: GetCurrentUserImpl): GetCurrentUser

    /**
     * Unscoped binding: each injection gets whatever GetActiveAddressImpl's own binding provides.
     */
    @Binds
    abstract fun bindGetActiveAddress(impl: GetActiveAddressImpl): GetActiveAddress
}
