/*
 * Reads an account's stored eligibility flag and hands fine-reduction forms to WorkManager for
 * background upload. The id that enqueueUpload returns lets callers follow or cancel that upload.
 */
package nl.galsato.boetevergoeding.work

import android.accounts.Account
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.work.WorkManager
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.repositories.AccountPreferences

object FineReduxHelper {

    @JvmField
    val PREF_FINE_REDUX_ELIGABLE = "fine_redux_eligable"

    @JvmField
    val PREF_FINE_REDUX_SAVED_FORM = "fine_redux_saved_form"

    /**
     * Created on first enqueue from AbstractApp.instance, so the app instance must be set before
     * any upload is queued.
     */
    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(AbstractApp.instance)
    }

    // Blocks the calling thread until the first stored value of the account's DataStore is read
    fun isEligible(account: Account): Boolean? = runBlocking {
        // Yields null when the flag was never stored or the data flow completes without emitting.
        AccountPreferences.accountDataStore(account)
            .data
            .map { it[booleanPreferencesKey(PREF_FINE_REDUX_ELIGABLE)] }
            .firstOrNull()
    }

    fun enqueueUpload(account: Account, form: FineReduxForm): UUID {
        val request = UploadWorker.getOneTimeRequest(account, form)
        workManager.enqueue(request)
        // Request id comes from the built request, not from enqueue's result.
        return request.id
    }

}
