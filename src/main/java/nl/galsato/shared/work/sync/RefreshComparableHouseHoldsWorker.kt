/*
 * Re-requests comparable-household usage figures for every delivery address of an account, using
 * parameters saved per address in account preferences as a JSON map of strings. The worker
 * succeeds only if every address with saved parameters updates with SUCCESS, and asks WorkManager
 * to retry otherwise. Addresses with nothing saved are skipped, so an account where no address has
 * saved parameters succeeds.
 */
package nl.galsato.shared.work.sync

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.reflect.TypeToken
import nl.galsato.shared.C
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.models.ResourceStatus
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.repositories.AccountPreferences
import nl.galsato.shared.repositories.ConsumptionsRepository
import nl.galsato.shared.work.AbstractAccountWorker

class RefreshComparableHouseHoldsWorker(appContext: Context, params: WorkerParameters) :
    AbstractAccountWorker(appContext, params) {

    override suspend fun doWork(account: Account): Result {
        val addresses =
            AbstractAccountDatabase.getInstance(applicationContext, account).addresses()
                .getDeliveryAddresses()
        var success = true
        for (address in addresses) {
            AccountPreferences.getString(
                account, C.prefComparableHouseHold(address.address.id), null
            )?.let {
                // An anonymous TypeToken subclass keeps the Map<String, String> type arguments at
                // runtime, so Gson can build a typed map from the JSON.
                val type = object : TypeToken<Map<String, String>>() {

                }.type
                val result = ConsumptionsRepository.updateComparableUsages(
                    account, address.address.id, (MGW.getDefaultGson().fromJson(it, type))
                )
                // The update call runs before this check, so a failure never stops later addresses
                // from being refreshed; it only keeps the flag false, for example SUCCESS, then a
                // failure, then SUCCESS still ends in retry.
                success = success && result == ResourceStatus.SUCCESS
            }
        }
        return if (success) Result.success() else Result.retry()
    }

    companion object {

        fun getUniqueWorkName(account: Account): String {
            return "comparable_households_refresh_${account.name}"
        }

        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(RefreshComparableHouseHoldsWorker::class.java)
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name, "accountType" to account.type
                    )
                )
                .setConstraints(AbstractAccountWorker.getDefaultConstraints())
                .build()
        }
    }
}
