package nl.galsato.shared.hilt

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.FragmentComponent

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
@InstallIn(ActivityComponent::class, FragmentComponent::class)
interface CommonUseCases {
    /**
     * Installed in both activity and fragment components, so these are reachable from either
     * through Hilt entry point accessors.
     */
    val activeAccount: GetActiveAccount

    val activeAddress: GetActiveAddress

    val currentUser: GetCurrentUser
}
