/*
 * Refreshes approvals for every smart-meter EAN of one account. The companion builds a one-time
 * request tagged with the account name and a per-account unique name. doWork reads the EANs from
 * that account's database and passes them all to ReadingsRepository.updateApprovals in a single
 * call.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.ReadingsRepository

class UpdateApprovalsWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {

    companion object {

        /**
         * One name per account, so each account's approval update can be tracked on its own.
         */
        fun getUniqueWorkName(account: Account) = "update_approvals_${account.name}"

        fun getOneTimeWorkRequest(account: Account) =
            OneTimeWorkRequestBuilder<UpdateApprovalsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(workDataOf(
                    "accountName" to account.name,
                    "accountType" to account.type
                ))
                .setConstraints(getDefaultConstraints())
                .build()
    }


    override suspend fun doWork(account: Account): Result {
        val db = AbstractAccountDatabase.getInstance(applicationContext, account)

        val smartMeterEANs = db.meteringPoints().getSmartMeterEANs()
        // The spread operator passes the array as varargs.
        ReadingsRepository.updateApprovals(account, *smartMeterEANs)

        // Success is reported without checking any result from updateApprovals.
        return Result.success()
    }

}
