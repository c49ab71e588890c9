/*
 * Deletes the tariff periods of an account. It opens the account's database through the factory,
 * reads the EANs of its metering points, and hands the whole list to the repository in a single
 * deleteTariffPeriods call.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.domain.repository.TariffPeriodRepository
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffPeriodsForAccount
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase

class DeleteTariffPeriodsForAccountImpl @Inject constructor(
  private val repo: TariffPeriodRepository,
  private val accountDatabaseFactory: AccountDatabase.Factory
) : DeleteTariffPeriodsForAccount {
  
  override suspend fun invoke(account: GALSATOAccount) {
    accountDatabaseFactory.create(account)
      .db
      .let(AbstractAccountDatabase::meteringPoints)
      .getEANs()
      .let { repo.deleteTariffPeriods(it) }
  }
}
