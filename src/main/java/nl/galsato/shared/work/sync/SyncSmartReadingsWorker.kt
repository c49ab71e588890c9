/*
 * Syncs smart-meter readings for each delivery address of an account as a background job. For each
 * address with smart meters it may schedule a separate history update, then refreshes approvals
 * and the latest readings, and each address yields its own success or retry. The per-address
 * results are merged into one worker result. The companion builds the one-time request, which
 * carries the account's name and type as input data.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.repositories.ReadingsRepository
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.shared.work.UpdateMode
import nl.galsato.shared.work.UpdateSmartReadingsWorker

class SyncSmartReadingsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        return AccountDatabase.getInstance(applicationContext, account)
            .addresses()
            .getDeliveryAddresses()
            .map {
                // Addresses without smart meters count as success, so such an address alone can
                // make the whole run succeed.
                if (it.smartMeters().isEmpty()) {
                    return@map Result.success()
                }
                val addressId = it.address.id
                if (addressId != null) {
                    val requests =
                        ReadingsRepository.getP4RequestsForHistory(
                            applicationContext,
                            addressId
                        )
                    // History is loaded by a separate worker, and only when the repository returns
                    // pending requests for this address.
                    if (requests.isNotEmpty()) {
                        UpdateSmartReadingsWorker.schedule(
                            applicationContext,
                            account,
                            addressId,
                            UpdateMode.HISTORY
                        )
                    }
                }

                // update approvals and load most recent readings
                return@map try {
                    ReadingsRepository.updateApprovals(
                        account,
                        *it.smartMeterEans()
                    )
                    ReadingsRepository.loadLatest(
                        applicationContext,
                        account,
                        it.address.id!!
                    )
                    Result.success()
                } catch (ex: Exception) {
                    // A failure here only marks this address for retry; the remaining addresses
                    // are still processed.
                    Result.retry()
                }
            }
            .let {
                // One success among the addresses is enough: results [retry, success] give
                // success, [retry, retry] give retry, and an empty address list also gives retry.
                if (it.contains(Result.success())) Result.success() else Result.retry()
            }
    }

    companion object {
        fun getOneTimeWorkRequest(account: Account) =
            OneTimeWorkRequestBuilder<SyncSmartReadingsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf("accountName" to account.name, "accountType" to account.type))
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .build()

        /**
         * The same name is also added as a tag on the request, so the work can be found by it per
         * account.
         */
        fun getUniqueWorkName(account: Account) = "smart_readings_" + account.name
    }
}
