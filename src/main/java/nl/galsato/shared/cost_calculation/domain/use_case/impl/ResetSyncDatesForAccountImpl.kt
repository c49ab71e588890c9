/*
 * Clears the stored tariff sync date of every delivery address in an account's database by writing
 * a null date under each address's tag. The tags come from UpdateTariffsForAddressImpl.getSyncTag,
 * so they match the key that use case reads before deciding to skip.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.domain.repository.SyncDateRepository
import nl.galsato.shared.cost_calculation.domain.use_case.ResetSyncDatesForAccount
import nl.galsato.shared.persistance.AccountDatabase

class ResetSyncDatesForAccountImpl @Inject constructor(
    private val repo: SyncDateRepository,
    private val accountDbFactory: AccountDatabase.Factory,
) : ResetSyncDatesForAccount {

    override suspend fun invoke(account: GALSATOAccount) {
        val addresses = accountDbFactory
            .create(account)
            .db
            .addresses()
            .getDeliveryAddressIds()

        // An account with no delivery address ids leads to no repository writes.
        addresses.forEach { addressId ->
            repo.setSyncDate(
                tag = UpdateTariffsForAddressImpl.getSyncTag(addressId),
                dateTime = null
            )
        }
    }
}
