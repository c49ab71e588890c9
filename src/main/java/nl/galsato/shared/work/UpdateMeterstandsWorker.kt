/*
 * Refreshes the meterstands of one address's metering points as background WorkManager work.
 * getOneTimeWorkRequest puts the account name, account type and address id into the input data and
 * tags the request three ways. doWork reads the address id back, loads that address from the
 * account's database and passes its meterEans to MeterstandsRepository.refresh. getStatusLiveData
 * lets a caller follow a queued request by its UUID.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.util.UUID
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.models.AddressWithMeteringPoints
import nl.galsato.shared.repositories.MeterstandsRepository

class UpdateMeterstandsWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {
    override suspend fun doWork(account: Account): Result {
        // Only a missing address id fails the work, and a request built by getOneTimeWorkRequest
        // always sets one.
        val addressId = inputData.getString("addressId") ?: return Result.failure()
        val addressDAO = AccountDatabase.getInstance(applicationContext, account).addresses()
        val address: AddressWithMeteringPoints? = addressDAO.getAddressById(addressId)
        // An address that is not in the database is skipped, and the work still succeeds.
        address?.let {
            // A failed refresh does not fail the work
            try {
                // The spread operator passes each value from meterEans() as a separate vararg
                // argument.
                MeterstandsRepository.refresh(account, *it.meterEans())
            } catch (ignored: Exception) {
            }
        }
        return Result.success()
    }

    companion object {
        fun getOneTimeWorkRequest(account: Account, addressId: String): OneTimeWorkRequest {
            val data = workDataOf(
                    "accountName" to account.name,
                    "accountType" to account.type,
                    "addressId" to addressId)
            // The three tags let the work be found by account name, by unique work name or by
            // address id alone.
            return OneTimeWorkRequest.Builder(UpdateMeterstandsWorker::class.java)
                    .addTag(account.name)
                    .addTag(getUniqueWorkName(account, addressId))
                    .addTag(addressId)
                    .setInputData(data)
                    .setConstraints(defaultConstraints).build()
        }

        @Suppress("MemberVisibilityCanBePrivate")
        fun getUniqueWorkName(account: Account, addressId: String): String {
            // For example, account "a" and address "7" give update_meterstands_a_7, so each
            // account and address pair has its own name.
            return "update_meterstands_${account.name}_$addressId"
        }

        fun getStatusLiveData(context: Context, uuid: UUID): LiveData<WorkInfo> {
            val workManager = WorkManager.getInstance(context)
            // The LiveData emits a new WorkInfo each time the request's state changes.
            return workManager.getWorkInfoByIdLiveData(uuid)
        }
    }

}
