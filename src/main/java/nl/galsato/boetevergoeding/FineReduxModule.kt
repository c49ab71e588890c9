/*
 * Manages a saved fine reduction form for each account, plus an eligibility flag. The form is
 * stored as JSON under fine_redux_saved_form in AccountPreferences. Discarding the form also
 * deletes the pictures it points to, but only those under this module's file provider authority.
 * updateFineReduxEligibility asks the API and keeps the answer in a DataStore.
 */
package nl.galsato.boetevergoeding

import android.accounts.Account
import android.content.Context
import android.net.Uri
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.galsato.boetevergoeding.model.FineReduxForm
import nl.galsato.boetevergoeding.network.FineReduxAPI
import nl.galsato.shared.account.AccountModule
import nl.galsato.shared.extensions.toJSON
import nl.galsato.shared.network.MGW
import nl.galsato.shared.repositories.AccountPreferences
import retrofit2.HttpException

object FineReduxModule {

    const val ATTACHMENTS_LIMIT = 10
    /**
     * discardForm deletes only the uris whose authority equals this value. Pictures from any other
     * source are left alone.
     */
    const val fileAuthority = "nl.galsato.engieapp.redux.files"

    fun storeForm(account: Account, form: FineReduxForm) {
        AccountPreferences.putString(account, "fine_redux_saved_form", form.toJSON())
    }

    /**
     * A form counts as prepared whenever any value is stored under the key.
     */
    fun hasPreparedForm(account: Account): Boolean =
        AccountPreferences.getString(account, "fine_redux_saved_form", null) != null

    fun discardForm(context: Context, account: Account) {
        val formJSON = AccountPreferences.getString(account, "fine_redux_saved_form", null)
        // Only pictures stored through this app's own file provider are deleted
        val storedPicturesUris =
            MGW.getDefaultGson()
                .fromJson<FineReduxForm>(formJSON, object : TypeToken<FineReduxForm>() {}.type)
                ?.uris
                ?.filter {
                    Uri.parse(it).authority == fileAuthority
                }?.map {
                    Uri.parse(it)
                }

        // Pictures are deleted before the stored form is cleared. When no form is saved, Gson
        // yields null, the uri list is null and nothing is deleted.
        deletePictures(context, storedPicturesUris)
        AccountPreferences.putString(account, "fine_redux_saved_form", null)
    }

    fun deletePictures(context: Context, storedPictures: List<Uri>?) {
        storedPictures?.let {
            // Deletion runs in a new coroutine on IO, so this returns before the files are gone.
            // The caller never sees whether a delete failed.
            CoroutineScope(Dispatchers.IO).launch {
                it.forEach { uri -> context.contentResolver.delete(uri, null, null) }
            }
        }
    }

    suspend fun updateFineReduxEligibility(prefs: DataStore<Preferences>) {
        val api = MGW.getRetrofit().create(FineReduxAPI::class.java)

        // A 404 means not eligible; other errors leave the stored value untouched
        val eligable = try {
            api.checkEligibility().eligable
        } catch (e: Exception) {
            // For example, a 404 gives false, which is stored. A 500 or a network error gives
            // null, so the last stored value stays as it is.
            if (e is HttpException && e.code() == 404) false else null
        }

        eligable?.let { value ->
            prefs.edit {
                it[booleanPreferencesKey("fine_redux_eligable")] = value
            }
        }
    }
}
