/*
 * Runs a background job that refreshes one account's documents through DocumentRepository, and
 * builds the WorkManager request for it. The companion builds a one-time request that carries the
 * account name and type in its input data and is tagged with the account name and a per-account
 * work name.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import java.util.concurrent.TimeUnit

import nl.galsato.shared.repositories.DocumentRepository
import nl.galsato.shared.work.AbstractAccountWorker

class SyncDocumentsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        // Any exception from the update ends the run with failure, which WorkManager does not
        // retry; only an update that returns without throwing gives success.
        try {
            DocumentRepository.updateDocuments(account)
        } catch (ex: Exception) {
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        /**
         * initialDelaySeconds defaults to 0, so the work can start once the default constraints
         * are met.
         */
        fun getOneTimeWorkRequest(
            account: Account,
            initialDelaySeconds: Long = 0L
        ): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<SyncDocumentsWorker>()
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
         * An account named alice gives sync_documents_alice; the account type plays no part in the
         * name.
         */
        fun getUniqueWorkName(account: Account): String = "sync_documents_${account.name}"
    }
}
