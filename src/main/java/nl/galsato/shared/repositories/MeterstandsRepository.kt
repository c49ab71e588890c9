/*
 * Keeps each account's locally stored meter readings in step with the remote meter-reading API.
 * Each call opens that account's own database and runs its work on the IO dispatcher. refresh asks
 * the server only for EANs whose stored data is stale, then swaps their rows. delete removes
 * readings on the server first and touches the local copy only afterwards.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.galsato.shared.network.MGW
import nl.galsato.shared.network.MeterstandsAPI
import nl.galsato.shared.network.models.extensions.toMeterstands
import nl.galsato.shared.persistance.AbstractAccountDatabase

object MeterstandsRepository : DefaultRepository() {

    suspend fun refresh(account: Account, vararg eans: String) {

        val meterstandsAPI = MGW.getRetrofit().create(MeterstandsAPI::class.java)
        val db = AbstractAccountDatabase.getInstance(context, account)

        // An EAN counts as stale when its up-to-date check returns false or null, so EANs with no
        // stored state are always fetched.
        withContext(Dispatchers.IO) {

            // Only keep EANs that aren't up-to-date
            val eansToUpdate = eans.filterIndexed { _, ean -> db.meterstands().isUpToDate(ean) != true }
            // When nothing is stale, including when no EANs were passed, the API is not called and
            // local rows stay as they are.
            if (eansToUpdate.isEmpty()) return@withContext

            val meterstandsResponse = meterstandsAPI.getMeterstands(eansToUpdate)

            // Replace all the old meterstanden for these EANS with the new ones
            db.meterstands().deleteForEans(*eansToUpdate.toTypedArray())
            db.meterstands().upsert(meterstandsResponse.toMeterstands())
        }
    }

    suspend fun delete(account: Account, date: String, vararg eans: String) {
        val meterstandsAPI = MGW.getRetrofit().create(MeterstandsAPI::class.java)
        val db = AbstractAccountDatabase.getInstance(context, account)
        withContext(Dispatchers.IO) {

            val deleteResponse = meterstandsAPI.deleteMeterstands(date, *eans)
            // Local rows for the date are removed only after the server confirms the delete. On a
            // failed response the exception reaches the caller and the local data is left
            // unchanged.
            if (deleteResponse.isSuccessful) {
                db.meterstands().deleteForDate(date, *eans)
            } else {
                throw RuntimeException("Meterstand could not be deleted")
            }
        }
    }
}
