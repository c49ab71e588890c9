package nl.galsato.shared.hilt

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import nl.galsato.shared.data.use_case.GetActiveAccount
import nl.galsato.shared.data.use_case.GetActiveAddress
import nl.galsato.shared.data.use_case.GetCurrentUser

/**
 * EntryPoint instance for all global use cases
 *
 * @param activeAccount Use case for the current active account
 * @param activeAddress Use case for the current active address
 * @param currentUser Use case for the current user
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CommonUseCases {
    /**
     * Installed in the singleton component, so these are reachable from the application context.
     */
    val activeAccount: GetActiveAccount

    val activeAddress: GetActiveAddress

    val currentUser: GetCurrentUser
}
