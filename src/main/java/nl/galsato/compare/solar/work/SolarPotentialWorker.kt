/*
 * A WorkManager worker that returns solar potential data for one EAN of an account, caching it as
 * JSON in the account database's custom values. The companion builds a one-time request tagged
 * with the account name and a unique name, carrying account name, type and EAN as input. doWork
 * reads the cached entry on the IO dispatcher, refetches through the API when it is missing or
 * older than a week, otherwise parses the stored JSON. The result is returned as "potential"
 * output, or the work fails when no data is available.
 */
package nl.galsato.compare.solar.work

import android.accounts.Account
import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.compare.solar.SolarPotentialModule
import nl.galsato.compare.solar.network.SolarPotentialAPI
import nl.galsato.compare.solar.network.models.SolarPotentialData
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.AccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.work.AbstractAccountWorker
import nl.galsato.utils.LogUtils
import org.joda.time.DateTime

class SolarPotentialWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {
    /**
     * Assigned at the start of doWork; update reads it, so update must only run after that.
     */
    private lateinit var db: AbstractAccountDatabase

    companion object {
        fun getOneTimeWorkRequest(account: Account, ean: String): OneTimeWorkRequest {
            val uniqueWorkName = getUniqueWorkName(account, ean)

            val builder = OneTimeWorkRequest.Builder(SolarPotentialWorker::class.java)
            builder.addTag(account.name)
            builder.addTag(uniqueWorkName)
            val data = Data.Builder()
                .put("accountName", account.name)
                .put("accountType", account.type)
                .put("ean", ean)
                .build()
            return builder
                .setInputData(data)
                .setConstraints(defaultConstraints)
                .build()
        }

        /**
         * For account "a" and EAN "123" this gives "solar_potential_a_123".
         */
        fun getUniqueWorkName(account: Account, ean: String) = "solar_potential_${account.name}_${ean}"
    }

    override suspend fun doWork(account: Account): Result {
        db = AccountDatabase.getInstance(applicationContext, account)
        val ean = inputData.getString("ean") ?: ""
        val key = SolarPotentialModule.getKeyForPotential(ean)
        val solarPotential = withContext(Dispatchers.IO) {
            val customValue = db.customValues().getCustomValue(key)
            var newValue: SolarPotentialData? = null
            when {
                // Missing or stale cached values are fetched again
                customValue == null || hasExpired(customValue) -> {
                    newValue = update(key, customValue, ean)
                }
                // A fresh entry whose value is null matches no branch, leaving null and making the
                // work fail.
                customValue.value != null -> newValue = MGW.getDefaultGson()
                    .fromJson<SolarPotentialData>(customValue.value, object : TypeToken<SolarPotentialData>() {}.type)
            }
            newValue
        }
        solarPotential?.let {
            val data = Data.Builder().put("potential", it.toJSON()).build()
            return Result.success(data)
        } ?: return Result.failure()
    }

    private fun hasExpired(customValue: CustomValue?): Boolean {
        val oneWeekAgo = DateTime.now().minusWeeks(1)
        // A missing entry or missing lastUpdate counts as expired; an entry updated eight days ago
        // is before oneWeekAgo and so is expired too.
        return customValue?.lastUpdate?.isBefore(oneWeekAgo) ?: true
    }

    private suspend fun update(key: String, customValue: CustomValue?, ean: String): SolarPotentialData? {
        val client = MGW.getRetrofit().create(SolarPotentialAPI::class.java)
        // A new entry starts with id 0, status NEW and no value until the fetch succeeds.
        val data = customValue ?: CustomValue(0, key, null, DateTime.now(), CustomValue.Status.NEW, null)
        try {
            val potential = client.solarPotential(arrayOf(ean))
            // Only the first returned item is stored.
            data.value = potential.first().data.toJSON()
            data.lastUpdate = DateTime.now()
            db.customValues().upsert(data)
        } catch (e: Exception) {
            LogUtils.log(e)
        }
        return if (data.value != null) MGW.getDefaultGson()
            .fromJson<SolarPotentialData>(data.value, object : TypeToken<SolarPotentialData>() {}.type) else null
    }
}
