/*
 * Keeps this account's Firebase Cloud Messaging topic subscriptions in line with its active
 * approvals. The worker reads the EAN topics it stored last time, subscribes to one topic per
 * active approval, and unsubscribes from stored EANs that no longer have one. It then subscribes
 * to a customer topic, filling in a missing customer ID from the local user record, and saves the
 * approval EANs as the new stored list. The companion builds a one-time request that needs a
 * network connection.
 */
package nl.galsato.push

import android.accounts.Account
import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.extensions.getCustomerId
import nl.galsato.extensions.setCustomerId
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.work.AbstractAccountWorker

class SubscribeToTopicsWorker(
    appContext: Context,
    params: WorkerParameters
) : AbstractAccountWorker(appContext, params) {

    private val fcm by lazy {
        FirebaseMessaging.getInstance()
    }

    private val database by lazy {
        AbstractAccountDatabase.getInstance(applicationContext, account)
    }

    override suspend fun doWork(account: Account): Result {
        val gson = MGW.getDefaultGson()
        // The stored JSON array defaults to "[]", so a first run has nothing to unsubscribe.
        // Example: stored [A,B] and approvals for A and C subscribe A and C, leave B to
        // unsubscribe, and store [A,C].
        val currentlySubscribedEans = gson.fromJson(
            AccountPreferences.getString(account, KEY_EAN_SUBSCRIPTIONS, "[]"),
            Array<String>::class.java
        ).toMutableList()
        val newlySubscribedEans = mutableListOf<String>()
        // Once this is false, the && short-circuit skips the remaining subscribe calls. The EAN
        // bookkeeping still runs for every approval.
        var allSuccess = true
        // Tasks.await blocks the calling thread, so all the Firebase and database calls run on the
        // IO dispatcher.
        withContext(Dispatchers.IO) {
            database.approvals().getActiveApprovals().forEach { approval ->
                allSuccess = allSuccess && runCatching { Tasks.await(fcm.subscribeToTopic("ean~${approval.ean}")) }.isSuccess
                currentlySubscribedEans.remove(approval.ean)
                newlySubscribedEans += approval.ean
            }
            // Clean up, unsubscribe from all other EANs
            currentlySubscribedEans.forEach { ean ->
                allSuccess = allSuccess && Tasks.forResult(Tasks.await(fcm.unsubscribeFromTopic("ean~$ean"))).isSuccessful
            }
            // Subscribe with own customer-ID
            allSuccess = allSuccess && runCatching { Tasks.await(subscribeToCustomerTopic()) }.isSuccess
            // Runs after every call, whatever the value of allSuccess.
            AccountPreferences.putString(account, KEY_EAN_SUBSCRIPTIONS, gson.toJson(newlySubscribedEans))
        }
        // Retry has WorkManager run the whole sync again later.
        return if (allSuccess) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    /**
     * Returns the Task without awaiting it, and doWork awaits it.
     */
    private suspend fun subscribeToCustomerTopic(): Task<Void> {
        var customerId = account.getCustomerId(applicationContext)
        if (customerId.isNullOrBlank()) {
            customerId = storeCustomerIdInAccountManager()
        }
        return FirebaseMessaging.getInstance().subscribeToTopic("customer~$customerId")
    }

    /**
     * Copies the customer ID from the database user onto the account, so later runs skip this
     * query.
     */
    private suspend fun storeCustomerIdInAccountManager(): String {
        val user = AbstractAccountDatabase.getInstance(applicationContext, account)
            .users()
            .getUser()
        account.setCustomerId(applicationContext, user.customerId)
        return user.customerId
    }

    companion object {
        const val KEY_EAN_SUBSCRIPTIONS = "fcm_eans"
        /**
         * Includes the account name, so each account has its own unique work.
         */
        fun getUniqueWorkName(account: Account) = "fcm_subscribe_eans_${account.name}"

        /**
         * The request carries the account name and type as input data and waits for any connected
         * network.
         */
        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(SubscribeToTopicsWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type
                    )
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        }
    }
}
