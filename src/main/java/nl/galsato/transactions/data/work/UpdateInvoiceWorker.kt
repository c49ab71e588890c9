/*
 * Runs a background refresh of one account's transactions through WorkManager. scheduleWork
 * enqueues the request, and WorkManager later calls doWork, which hands the account to the shared
 * repository and maps the outcome to success or failure.
 */
package nl.galsato.transactions.data.work

import android.accounts.Account
import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import nl.galsato.shared.repositories.TransactionsRepository
import nl.galsato.shared.work.AbstractAccountWorker

class UpdateInvoiceWorker @AssistedInject constructor(
	@Assisted appContext: Context,
	@Assisted params: WorkerParameters
) : AbstractAccountWorker(appContext, params) {

	override suspend fun doWork(account: Account): Result {
		return try {
			TransactionsRepository.updateTransactions(account)
			Result.success()
		} catch (e: Exception) {
			// Cancellation is rethrown so the coroutine ends as cancelled rather than being
			// reported as a failed run.
			@Suppress("ktlint:standard:chain-method-continuation")
			if (e is CancellationException) throw e
			else {
				e.printStackTrace()
				Result.failure()
			}
		}
	}

	companion object {
		fun scheduleWork(context: Context, account: Account, invoiceId: String) {
			// The work name is unique per account and uses KEEP, so while a request for that
			// account is pending, a new call for another invoice is dropped.
			WorkManager.getInstance(context).enqueueUniqueWork(
				"update_invoice_${account.name}",
				ExistingWorkPolicy.KEEP,
				OneTimeWorkRequest.Builder(UpdateInvoiceWorker::class.java)
					.addTag(account.name).addTag(invoiceId)
					.setInputData(getRequiredWorkerData(account).putString("invoiceId", invoiceId).build())
					.setConstraints(getDefaultConstraints())
					.build()
			)
		}
	}
}
