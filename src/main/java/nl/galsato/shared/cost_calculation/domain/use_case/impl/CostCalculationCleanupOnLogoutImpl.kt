/*
 * Clears an account's cost-calculation data on logout by deleting its tariffs, then its tariff
 * periods, then resetting its sync dates, one step after another.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject

import kotlinx.coroutines.supervisorScope

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.domain.use_case.CostCalculationCleanupOnLogout
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffPeriodsForAccount
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffsForAccount
import nl.galsato.shared.cost_calculation.domain.use_case.ResetSyncDatesForAccount

class CostCalculationCleanupOnLogoutImpl @Inject constructor(
  private val deleteTariffsForAccount: DeleteTariffsForAccount,
  private val deleteTariffPeriodsForAccount: DeleteTariffPeriodsForAccount,
  private val resetSyncDatesForAccount: ResetSyncDatesForAccount
) : CostCalculationCleanupOnLogout {
  
  override suspend fun invoke(account: GALSATOAccount) {
    // The three calls run in the scope's own coroutine, not as children, so an exception from one
    // is rethrown out of supervisorScope and the later steps are skipped.
    supervisorScope {
      deleteTariffsForAccount(account)
      deleteTariffPeriodsForAccount(account)
      resetSyncDatesForAccount(account)
    }
  }
}
