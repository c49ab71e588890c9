/*
 * Background worker that runs the extension-offer refresh for one account. Schedule enqueues a
 * one-time request that carries the account in its input data, and doWork passes the account it
 * receives to ExtensionOfferUpdate.
 */
package nl.galsato.contract_extension.use_case

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import nl.galsato.shared.work.AbstractAccountWorker

class ExtensionOfferUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    private val extensionOfferUpdate: ExtensionOfferUpdate
) : AbstractAccountWorker(appContext, params) {

    companion object {
        fun schedule(context: Context, account: Account) {
            WorkManager.getInstance(context)
                .enqueue(
                    OneTimeWorkRequestBuilder<ExtensionOfferUpdateWorker>()
                        .setConstraints(defaultConstraints)
                        .setInputData(getRequiredWorkerData(account).build())
                        .build()
                )
        }
    }

    override suspend fun doWork(account: Account): Result {
        extensionOfferUpdate(account)
        // Always reports success because the update swallows its own non-cancellation failures, so
        // WorkManager never retries this work.
        return Result.success()
    }
}
