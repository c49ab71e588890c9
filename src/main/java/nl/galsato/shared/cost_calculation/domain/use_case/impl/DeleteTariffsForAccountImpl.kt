/*
 * Deletes the tariffs of an account. It opens the account's database through the factory, reads
 * the EANs of its metering points, and passes them all to the repository in a single deleteTariffs
 * call.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject

import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.DeleteTariffsForAccount
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase

class DeleteTariffsForAccountImpl @Inject constructor(
  private val repo: TariffsRepository,
  private val accountDatabaseFactory: AccountDatabase.Factory
) : DeleteTariffsForAccount {
  
  override suspend fun invoke(account: GALSATOAccount) {
    accountDatabaseFactory.create(account)
      .db
      .let(AbstractAccountDatabase::meteringPoints)
      .getEANs()
      .let { repo.deleteTariffs(it) }
  }
}
