/*
 * Builds a one-time work request, restricted to run only when a network is connected, that carries
 * an account's EANs and customer id. When run, the worker removes the matching Firebase Cloud
 * Messaging topic subscriptions. The request is tagged with the account name and with
 * getUniqueWorkName. The worker waits on each Firebase task on the IO dispatcher and folds every
 * outcome into one flag that picks success or retry.
 */
package nl.galsato.push

import android.accounts.Account
import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.extensions.getCustomerId

/**
 * Unsubscribes the account's EAN and customer topics using the FirebaseMessaging API.
 * Retries when any of the unsubscriptions did not succeed.
 */
class UnsubscribeFromTopicsWorker(appContext: Context, params: WorkerParameters) :
    CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {

        val firebaseMessaging = FirebaseMessaging.getInstance()
        val eans = inputData.getStringArray("eans")
        val customerId = inputData.getString("customerId")

        var hasSucceeded = true

        withContext(Dispatchers.IO) {
            // Every EAN topic is attempted even after an earlier failure, because runCatching runs
            // before the && is evaluated. A thrown exception or failed task counts as false, and a
            // missing eans array skips the loop.
            eans?.forEach { ean ->
                runCatching { Tasks.await(firebaseMessaging.unsubscribeFromTopic("ean~$ean")) }.isSuccess.let { isSuccessful ->
                    hasSucceeded = hasSucceeded && isSuccessful
                }
            }
            customerId?.let {
                // The customer topic is only unsubscribed when all EAN topics succeeded
                hasSucceeded = hasSucceeded &&
                    runCatching { Tasks.await(firebaseMessaging.unsubscribeFromTopic("customer~$customerId")) }.isSuccess
            }
        }

        // A retry runs the whole worker again with the same input, so unsubscribes that already
        // succeeded are repeated.
        return if (hasSucceeded) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    companion object {
        /**
         * The same string is also added as a tag on the request built below.
         */
        fun getUniqueWorkName(account: Account) = "fcm_unsubscribe_eans_${account.name}"

        fun getOneTimeWorkRequest(account: Account, subscribedEans: Array<String>): OneTimeWorkRequest {
            // These keys must match the ones doWork reads. A null customer id leaves the customer
            // topic untouched.
            val unsubscribeTopicsData = workDataOf(
                "eans" to subscribedEans,
                "customerId" to account.getCustomerId()
            )
            return OneTimeWorkRequestBuilder<UnsubscribeFromTopicsWorker>()

                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())

                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(unsubscribeTopicsData)
                .build()
        }
    }
}
