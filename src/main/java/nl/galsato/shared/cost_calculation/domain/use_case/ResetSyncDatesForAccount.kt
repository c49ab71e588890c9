/*
 * Suspending step that resets sync dates for one account and returns nothing.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface ResetSyncDatesForAccount {

    suspend operator fun invoke(account: GALSATOAccount)

}
