/*
 * Fetches outage messages from the API for an optional customer and replaces the locally stored
 * outages with those meant for this platform. Callers build the request through the companion,
 * which stores the customer id as input data, adds tags and applies the shared constraints. doWork
 * reads that id back, downloads the list, then clears and refills the table inside one
 * transaction.
 */
package nl.galsato.shared.outage

import android.content.Context
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.GlobalDatabase
import nl.galsato.shared.work.AbstractAccountWorker
import retrofit2.create

class UpdateOutagesWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    companion object {
        /**
         * With a null id the template prints "null", giving "update_outages_null".
         */
        fun getUniqueWorkName(customerId: String? = null) =
            "update_outages_$customerId"

        private const val KEY_CUSTOMER_ID = "customerId"

        fun getOneTimeWorkRequest(customerId: String? = null) =
            OneTimeWorkRequestBuilder<UpdateOutagesWorker>()
                .addTag(customerId ?: "anonymous")
                .addTag(getUniqueWorkName(customerId))
                .setInputData(
                    workDataOf(KEY_CUSTOMER_ID to customerId)
                )
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .build()
    }

    override suspend fun doWork(): Result {
        val api = MGW.getRetrofit(false).create<OutageAPI>()
        val dao = GlobalDatabase.getInstance().outages()
        val customerId = inputData.getString(KEY_CUSTOMER_ID)
        return try {
            val outages = api.outages(customerId)
            // Emptying and upserting commit together, so a failed insert rolls back and keeps the
            // previous rows.
            GlobalDatabase.getInstance().withTransaction {
                dao.emptyTable()

                // Only keep messages meant for this platform
                dao.upsert(
                    *outages.filter { it.os == "android" || it.os == "all" }.toTypedArray()
                )
            }

            Result.success()
        } catch (e: Exception) {
            // Any exception, such as a network failure, asks WorkManager to retry later; the fetch
            // runs before the transaction, so stored rows stay unchanged.
            Result.retry()
        }
    }
}
