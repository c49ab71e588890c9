/*
 * Runs the outage refresh as a WorkManager job. schedule enqueues a one-time request under a
 * unique name for each customer and replaces any job already under that name. doWork reads the
 * customer id from the input data and builds the API client. It then runs RefreshOutages against
 * the Room repository.
 */
package nl.galsato.outages_domain.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.outages_data.repository.RoomOutageRepository
import nl.galsato.outages_domain.use_case.RefreshOutages
import nl.galsato.shared.network.MGW
import nl.galsato.shared.outage.OutageAPI
import nl.galsato.shared.work.AbstractAccountWorker

class UpdateOutagesWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val outageAPI = MGW.getRetrofit(false).create(OutageAPI::class.java)
        val customerId = inputData.getString(KEY_CUSTOMER_ID)
        try {
            RefreshOutages(outageAPI!!, customerId = customerId).invoke(RoomOutageRepository)
            return Result.success()
        } catch (e: Exception) {
            // Any exception, such as a failed network call, returns retry, so WorkManager runs the
            // job again later.
            return Result.retry()
        }
    }

    companion object {
        private const val KEY_CUSTOMER_ID = "customerId"

        fun schedule(context: Context, customerId: String? = null) {
            WorkManager.getInstance(context).enqueueUniqueWork(
                getUniqueWorkName(customerId),
                ExistingWorkPolicy.REPLACE,
                getOneTimeWorkRequest(customerId)
            )
        }

        fun getOneTimeWorkRequest(customerId: String? = null): OneTimeWorkRequest {
            // The tags let callers find the job by its customer id ("anonymous" when there is
            // none) and by its unique name.
            return OneTimeWorkRequestBuilder<UpdateOutagesWorker>()
                .addTag(customerId ?: "anonymous")
                .addTag(getUniqueWorkName(customerId))
                .setInputData(workDataOf(KEY_CUSTOMER_ID to customerId))
                .setConstraints(AbstractAccountWorker.getDefaultConstraints())
                .build()
        }

        fun getUniqueWorkName(customerId: String? = null): String {
            // A null id gives "update_outages_null", so all anonymous refreshes share one unique
            // name and replace each other.
            return "update_outages_$customerId"
        }
    }
}
