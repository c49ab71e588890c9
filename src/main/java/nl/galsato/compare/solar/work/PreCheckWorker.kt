/*
 * Refreshes a stored pre-check result for each EAN that is eligible for solar potential,
 * separately for each account. doWork opens that account's database and walks the EANs on the IO
 * dispatcher. It calls the API only for entries that are missing or more than a day old. A
 * successful result is upserted as DONE and mirrored as a pair of Marketing Cloud registration
 * tags. Any failure is upserted as ERROR with a fresh timestamp instead. The companion builds the
 * one-time request and a unique work name for each account.
 */
package nl.galsato.compare.solar.work

import android.accounts.Account
import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.salesforce.marketingcloud.MarketingCloudSdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.SolarPotentialAPI
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.shared.work.AbstractAccountWorker
import org.joda.time.DateTime

class PreCheckWorker(
    appContext: Context,
    params: WorkerParameters
): AbstractAccountWorker(appContext, params) {

    /**
     * doWork assigns this before it calls update, and update reads it, so update must never run
     * before doWork has set it.
     */
    private lateinit var db: AbstractAccountDatabase

    override suspend fun doWork(account: Account): Result {

        db = AbstractAccountDatabase.getInstance(applicationContext, account)

        withContext(Dispatchers.IO) {
            val eans = db.meteringPoints().getEansForSolarPotential()
            for (ean in eans) {
                // Each EAN has its own key for its row. If no row exists, null is passed on, and
                // hasExpired treats null as expired.
                val customValue = db.customValues().getCustomValue(SolarPotentialRepository.getKeyForPreCheck(ean))
                if (customValue.hasExpired()) {
                    update(customValue, ean)
                }
            }
        }

        // Success is returned even when some EANs failed, because those failures are recorded as
        // ERROR rows instead.
        return Result.success()
    }

    /**
     * A value stored 30 hours ago is before the now-minus-one-day cutoff, so it expires; one
     * stored 10 hours ago does not. A null value or a null lastUpdate always counts as expired.
     */
    private fun CustomValue?.hasExpired(): Boolean {
        val yesterday = DateTime.now().minusDays(1)
        val lastUpdate = this?.lastUpdate
        return lastUpdate == null || lastUpdate.isBefore(yesterday)
    }

    private suspend fun update(customValue: CustomValue?, ean: String) {

        val api = MGW.getRetrofit().create(SolarPotentialAPI::class.java)
        // With no existing row, a NEW value is built under the same pre-check key. Its timestamp
        // and status are overwritten below before it is stored.
        val value = customValue ?: CustomValue(
            0L,
            SolarPotentialRepository.getKeyForPreCheck(ean),
            null,
            DateTime.now(),
            CustomValue.Status.NEW,
            null
        )

        try {
            // Only the first result of the single-EAN request is used. An empty response makes
            // first() throw, which ends in the ERROR path.
            value.value = api.preCheck(arrayOf(ean)).first().data.result
            value.lastUpdate = DateTime.now()
            value.status = CustomValue.Status.DONE
            db.customValues().upsert(value)

            // This runs only after the DONE upsert succeeds. A "READY" result adds the on tag and
            // removes the off tag; any other result does the reverse. When several EANs are
            // processed, each call edits the same registration again.
            MarketingCloudSdk.requestSdk { sdk ->
                sdk.registrationManager.edit().apply {
                    if (value.value == "READY") {
                        addTag("zpcheck:on").removeTag("zpcheck:off")
                    } else {
                        addTag("zpcheck:off").removeTag("zpcheck:on")
                    }
                    commit()
                }
            }

            // Returning here skips the error marking below.
            return

        } catch (e: Exception) {
            // Any failure marks the value as errored below
        }

        // This is reached only when something in the try block threw, including the DONE upsert
        // itself. lastUpdate is still stamped, so the entry is not retried until a day has passed.
        value.lastUpdate = DateTime.now()
        value.status = CustomValue.Status.ERROR
        db.customValues().upsert(value)
    }

    companion object {

        /**
         * Because the name embeds the account name, each account gets its own unique work name.
         */
        fun getUniqueWorkName(account: Account) = "solar_precheck_${account.name}"

        /**
         * The account name and type are passed as input data. The request is tagged with both the
         * account name and the unique work name, so either tag can find it.
         */
        fun getOneTimeWorkRequest(account: Account): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<PreCheckWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account))
                .setInputData(
                    workDataOf(
                        "accountName" to account.name,
                        "accountType" to account.type
                    )
                )
                .setConstraints(defaultConstraints)
                .build()
        }
    }
}
