/*
 * Suspending contract that refreshes an account's user data and returns the user with addresses,
 * or null.
 */
package nl.galsato.shared.repositories.use_case

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.network.models.UserWithAddresses

fun interface UpdateUserData {
    suspend operator fun invoke(account: GALSATOAccount): UserWithAddresses?
}
