/*
 * Suspending cleanup step for one account, called directly through invoke.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface CostCalculationCleanupOnLogout {

    suspend operator fun invoke(account: GALSATOAccount)

}
