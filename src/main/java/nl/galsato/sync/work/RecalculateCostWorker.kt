/*
 * Recalculates the cost of one address in the background under WorkManager. scheduleForAddress
 * enqueues unique work named "recalculate_" plus the address id, using KEEP, so while a request
 * for that address is still pending or running, a new call is dropped. The request carries the
 * required worker data for the account plus the address id, is tagged with the account name and
 * has no constraints. doWork receives the account from the base worker, calls the injected use
 * case with the stored id and returns success once that call completes.
 */
package nl.galsato.sync.work

import android.accounts.Account
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.shared.account.models.GALSATOAccount
import nl.galsato.shared.account.models.asAndroidAccount
import nl.galsato.shared.cost_calculation.domain.use_case.RecalculateCostForAddress
import nl.galsato.shared.work.AbstractAccountWorker

class RecalculateCostWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val recalculateCostForAddress: RecalculateCostForAddress,
) : AbstractAccountWorker(appContext, params) {
    /**
     * A missing id is not treated as an error: "unknown" is passed to the use case instead.
     */
    private fun getAddressId() = inputData.getString(KEY_ADDRESS_ID) ?: "unknown"

    override suspend fun doWork(account: Account): Result {
        recalculateCostForAddress(getAddressId())
        return Result.success()
    }

    companion object {
        private const val KEY_ADDRESS_ID = "addressId"

        fun scheduleForAddress(context: Context, account: GALSATOAccount, addressId: String) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                "recalculate_$addressId",
                ExistingWorkPolicy.KEEP,
                getWorkRequest(account.asAndroidAccount(), addressId)
            )
        }

        private fun getWorkRequest(
            account: Account,
            addressId: String
        ): OneTimeWorkRequest {
            // The address id is added to the builder that getRequiredWorkerData returns, so both
            // end up in one Data object.
            return OneTimeWorkRequestBuilder<RecalculateCostWorker>()
                .addTag(account.name)
                .setInputData(
                    getRequiredWorkerData(account)
                        .putString(KEY_ADDRESS_ID, addressId)
                        .build()
                )
                .setConstraints(Constraints.NONE)
                .build()
        }
    }
}
