/*
 * Loads consumption data for the meters of each delivery address of an account, from the contract
 * start date up to a point about ten months ahead. Each address is tried on its own, and a thrown
 * exception only marks that address for retry.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.work.AbstractAccountWorker
import org.joda.time.DateTime

class SyncConsumptionsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        val results = AbstractAccountDatabase.getInstance(applicationContext, account).addresses()
            .getDeliveryAddresses().map {
                val meterEans = it.meterEans()
                try {
                    val startDate = it.contractStartDate()
                    // First day of next month, nine months ahead
                    val endDate = DateTime.now().plusMonths(1).withDayOfMonth(1).plusMonths(9)
                    ConsumptionsRepository.loadConsumptions(
                        startDate, endDate, account, meterEans
                    )
                    Result.success()
                } catch (e: Exception) {
                    Result.retry()
                }
            }
        // The run succeeds if at least one address loaded; WorkManager retries the whole run only
        // when every address failed or there are no delivery addresses.
        return if (results.contains(Result.success())) Result.success() else Result.retry()
    }

    companion object {

        fun getUniqueWorkName(account: Account): String {
            return "consumptions_${account.name}"
        }

        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SyncConsumptionsWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf("accountName" to account.name, "accountType" to account.type)
                )
                .setConstraints(AbstractAccountWorker.getDefaultConstraints())
                .build()
        }
    }
}
