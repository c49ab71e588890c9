/*
 * Loads consumption data for the meters of one stored address. schedule builds a request tagged
 * with the account name and with a name made from the address and account. It carries the account
 * name, account type and address id as input, enqueues the request without uniqueness and returns
 * its id. doWork fails when no address id is given and succeeds without loading when the address
 * is not in the account's database. Otherwise it loads consumptions from the contract start date
 * to nine months from now. Any exception from that load returns retry.
 */
package nl.galsato.sync.work

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.work.AbstractAccountWorker
import org.joda.time.DateTime

class UpdateConsumptionsWorker(
    appContext: Context,
    params: WorkerParameters,
) : AbstractAccountWorker(appContext, params) {
    override suspend fun doWork(account: Account): Result {
        // Without an address id the work fails at once and is not retried.
        val addressId = inputData.getString("addressId") ?: return Result.failure()
        val dao = AbstractAccountDatabase.getInstance(applicationContext, account).addresses()
        // An address missing from the database ends the work as a success, so it is not retried.
        val points = dao.getAddressById(addressId) ?: return Result.success()
        val meterEans = points.meterEans()

        try {
            ConsumptionsRepository.loadConsumptions(
                points.contractStartDate(),
                DateTime.now().plusMonths(9),
                account,
                meterEans
            )
        } catch (ex: Exception) {
            // Any failure of the load, not only network errors, asks WorkManager to run the work
            // again.
            return Result.retry()
        }

        return Result.success()
    }

    companion object {
        /**
         * This is a plain enqueue, so calling it twice for the same address queues two runs. The
         * returned id lets callers observe this request.
         */
        fun schedule(context: Context, account: Account, addressId: String): UUID {
            val oneTimeWorkRequest = getOneTimeWorkRequest(account, addressId)
            WorkManager.getInstance(context).enqueue(oneTimeWorkRequest)
            return oneTimeWorkRequest.id
        }

        fun getOneTimeWorkRequest(
            account: Account,
            addressId: String
        ): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<UpdateConsumptionsWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account, addressId))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type,
                        "addressId" to addressId,
                    )
                )
                .setConstraints(getDefaultConstraints())
                .build()
        }

        /**
         * For address "42" and account name "a", this gives "update_consumptions_42_a". Here it
         * serves only as a tag, not as a unique work name.
         */
        fun getUniqueWorkName(account: Account, addressId: String) = "update_consumptions_${addressId}_${account.name}"
    }
}
