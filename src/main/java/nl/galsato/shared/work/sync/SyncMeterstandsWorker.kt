/*
 * Runs a background job that refreshes meter readings for each delivery address in the account's
 * database, and builds the WorkManager request for it. doWork first loads the delivery addresses,
 * then calls the repository once per address with that address's meter EANs. The companion builds
 * the request the same way as the document worker, with its own per-account work name.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.MeterstandsRepository
import nl.galsato.shared.work.AbstractAccountWorker

class SyncMeterstandsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        val deliveryAddresses =
            AbstractAccountDatabase.getInstance(applicationContext, account)
                .addresses()
                .getDeliveryAddresses()

        // Each address is refreshed on its own: an exception for one address is swallowed and the
        // loop moves on, so one failing address does not stop the rest.
        deliveryAddresses.forEach {
            try {
                // The spread operator passes the EAN array as separate vararg values.
                MeterstandsRepository.refresh(account, *it.meterEans())
            } catch (ex: Exception) {
                // fail silently
            }
        }

        // Success is returned even if every refresh threw, or if there were no delivery addresses,
        // so refresh errors never make this run fail.
        return Result.success()
    }

    companion object {
        fun getOneTimeWorkRequest(
            account: Account,
            initialDelaySeconds: Long = 0L
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SyncMeterstandsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type
                    )
                )
                .setConstraints(AbstractAccountWorker.defaultConstraints)
                .setInitialDelay(initialDelaySeconds, TimeUnit.SECONDS)
                .build()

        /**
         * Account alice gives sync_meterstands_alice, which differs from the documents worker's
         * name for the same account.
         */
        fun getUniqueWorkName(account: Account): String = "sync_meterstands_${account.name}"
    }
}
