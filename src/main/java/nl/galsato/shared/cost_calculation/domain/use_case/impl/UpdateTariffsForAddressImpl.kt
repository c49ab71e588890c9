/*
 * Requests tariffs for one address's meters at most once per day. It checks the last sync date
 * stored under the address's tag, loads the address from the account database, asks the repository
 * for tariffs from the address's data start date until now, and stores a new sync date only when
 * that request succeeds.
 */
package nl.galsato.shared.cost_calculation.domain.use_case.impl

import javax.inject.Inject
import kotlinx.coroutines.flow.firstOrNull
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.domain.repository.TariffsRepository
import nl.galsato.shared.cost_calculation.domain.use_case.GetLastSyncDate
import nl.galsato.shared.cost_calculation.domain.use_case.StoreLastSyncDate
import nl.galsato.shared.cost_calculation.domain.use_case.UpdateTariffsForAddress
import nl.galsato.shared.exceptions.NoAddressFoundException
import nl.galsato.shared.persistance.AccountDatabase
import org.joda.time.DateTime

class UpdateTariffsForAddressImpl @Inject constructor(
    private val repo: TariffsRepository,
    private val accountDatabaseFactory: AccountDatabase.Factory,
    private val storeLastSyncDate: StoreLastSyncDate,
    private val getLastSyncDate: GetLastSyncDate,
) : UpdateTariffsForAddress {

    override suspend fun invoke(
        account: GALSATOAccount,
        addressId: String,
    ): Result<List<MGWTariff>> {

        // If the last sync was less than a day ago, return immediately.
        val lastSyncDate = getLastSyncDate(getSyncTag(addressId)).firstOrNull()
        // Example: last sync yesterday at 09:00 and now 10:00 today gives a cutoff of yesterday
        // 10:00, so the update runs. A sync at 11:00 yesterday would be within the day and return
        // an empty success.
        if (
            lastSyncDate != null &&
            !lastSyncDate.isBefore(DateTime.now().minusDays(1))
        ) {
            return Result.success(emptyList())
        }

        // Extract the address.
        val address = accountDatabaseFactory
            .create(account)
            .db
            .addresses()
            .getAddressById(
                addressId = addressId
            )

        // Guard that we find an address.
        if (address == null) {
            return Result.failure(NoAddressFoundException())
        }

        // Receive the update tariffs for the corresponding period.
        val from = address.dataStartDate()
        val to = DateTime.now()
        val ean = address.meterEans().toList()
        val result = repo.updateTariffs(
            dateFrom = from,
            dateTo = to,
            eans = ean
        )

        // In case of success we store the sync date.
        if (result.isSuccess) {
            // A failed update keeps the old date, so the next call tries again.
            val tag = getSyncTag(addressId)
            storeLastSyncDate(tag)
        }
        return result
    }

    companion object {
        /**
         * ResetSyncDatesForAccountImpl builds the same tag, so changing this format leaves dates
         * stored under the old tags unread.
         */
        fun getSyncTag(addressId: String) = "tariffs_synced_$addressId"
    }
}
