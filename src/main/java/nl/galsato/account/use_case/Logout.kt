/*
 * Contract for ending one account's session through a single suspending call.
 */
package nl.galsato.account.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface Logout {
    suspend operator fun invoke(account: GALSATOAccount)
}
