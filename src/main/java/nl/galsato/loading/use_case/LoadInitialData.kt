package nl.galsato.loading.use_case

import kotlinx.coroutines.flow.Flow
import nl.galsato.loading.LoadingPhase
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.models.Progress

/**
 * Loading reports its progress as a Flow of Progress values tagged with a LoadingPhase. nrOfSteps
 * gives how many steps one load takes.
 */
interface LoadInitialData {

    /**
     * The number of steps of the loading
     */
    val nrOfSteps: Int

    /**
     * Load the initial data using [account][GALSATOAccount] for the address with [addressId]
     *
     * @param account the account for the loading data
     * @param addressId the address for the loading data
     * @see LoadingPhase
     */
    operator fun invoke(
        account: GALSATOAccount,
        addressId: String,
    ): Flow<Progress<LoadingPhase>>
}
