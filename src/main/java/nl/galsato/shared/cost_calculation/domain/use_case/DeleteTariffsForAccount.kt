/*
 * Suspending step for one account that removes tariffs; nothing is returned.
 */
package nl.galsato.shared.cost_calculation.domain.use_case

import nl.galsato.shared.account.models.GALSATOAccount

interface DeleteTariffsForAccount {

    suspend operator fun invoke(account: GALSATOAccount)

}
