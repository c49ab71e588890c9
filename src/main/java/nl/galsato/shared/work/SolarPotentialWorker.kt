/*
 * Looks up the solar potential for one EAN, using a stored copy when possible, and returns it to
 * the caller as JSON output data. The companion builds a one-time request whose input carries the
 * account name, account type and EAN. doWork opens the account's database and reads the stored
 * record for the EAN's key. If that record is missing or more than a week old, update fetches
 * fresh data from the API and upserts it; otherwise the stored JSON is parsed. The work fails when
 * neither path yields a value.
 */
package nl.galsato.shared.work

import android.accounts.Account
import android.content.Context

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.SolarPotentialAPI
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue
import nl.galsato.shared.repositories.SolarPotentialRepository
import nl.galsato.utils.LogUtils

import org.joda.time.DateTime

class SolarPotentialWorker(appContext: Context, params: WorkerParameters) : AbstractAccountWorker(appContext, params) {

    /**
     * Assigned at the start of doWork and read inside update, so update must only run after doWork
     * has set it.
     */
    private lateinit var db: AbstractAccountDatabase

    companion object {

        /**
         * Combines the account name with the EAN, so each account and meter pair gets its own tag.
         */
        fun getUniqueWorkName(account: Account, ean: String) = "solar_potential_${account.name}_${ean}"

        fun getOneTimeWorkRequest(account: Account, ean: String) =
            OneTimeWorkRequestBuilder<SolarPotentialWorker>()
                .addTag(account.name)
                .addTag(getUniqueWorkName(account, ean))
                .setInputData(workDataOf(
                    "accountName" to account.name,
                    "accountType" to account.type,
                    "ean" to ean
                ))
                .setConstraints(getDefaultConstraints())
                .build()
    }


    override suspend fun doWork(account: Account): Result {
        db = AbstractAccountDatabase.getInstance(applicationContext, account)

        val ean = inputData.getString("ean") ?: ""
        val key = SolarPotentialRepository.getKeyForPotential(ean)

        val potential = withContext(Dispatchers.IO) {
            val result = db.customValues().getCustomValue(key)

            // A null record also counts as expired, so a first run with nothing stored always goes
            // to the network.
            if (result.hasExpired()) {
                update(key, result, ean)
            }
            else {
                // A fresh stored value is parsed directly, with no API call.
                result?.value?.let {
                    MGW.getDefaultGson().fromJson<SolarPotentialData>(it, object : TypeToken<SolarPotentialData>(){}.type)
                }
            }
        }

        if (potential != null) {
            return Result.success(workDataOf("potential" to potential.toJSON()))
        }
        // Reached when there is no stored JSON and the fetch produced none.
        return Result.failure()
    }

    private fun CustomValue?.hasExpired(): Boolean {
        val weekAgo = DateTime.now().minusWeeks(1)
        // A null record or null lastUpdate yields true. For example, an update eight days ago is
        // before weekAgo and counts as expired, while one six days ago does not.
        return this?.lastUpdate?.isBefore(weekAgo) ?: true
    }

    private suspend fun update(key: String, customValue: CustomValue?, ean: String): SolarPotentialData? {
        val api = MGW.getRetrofit().create(SolarPotentialAPI::class.java)
        // When nothing is stored, a new record with this key and status NEW is created to hold the
        // fetched value.
        val customUpdate = customValue ?: CustomValue(0L, key, null, DateTime.now(), CustomValue.Status.NEW, null)

        try {
            val bg = api.solarPotential(arrayOf(ean))
            // Only the first element of the response is kept.
            customUpdate.value = bg.first().data.toJSON()
            customUpdate.lastUpdate = DateTime.now()

            db.customValues().upsert(customUpdate)
        } catch(e: Exception) {
            LogUtils.log(e)
        }

        return customUpdate.value?.let {
            MGW.getDefaultGson().fromJson<SolarPotentialData>(it, object : TypeToken<SolarPotentialData>(){}.type)
        }
    }
}
