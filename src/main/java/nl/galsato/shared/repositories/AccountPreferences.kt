/*
 * Keeps per-account settings in two stores: a SharedPreferences file named after the account with
 * "/" replaced by "-", and a DataStore file whose name replaces characters outside the regex class
 * with "_". DataStore instances are cached per account in a map, and access is synchronized on
 * that map. Most nullable-account helpers do nothing and return null when the account is null.
 * requireString, getBoolean and hasKey fall back to a value instead. onLogout empties both stores.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.account.AccountModule

object AccountPreferences : DefaultRepository() {
    /**
     * DataStore allows only one active instance per file, so each account's instance is created
     * once and reused; entries are never removed.
     */
    private val accountDataStores = mutableMapOf<Account, DataStore<Preferences>>()

    fun accountDataStore(account: Account = AccountModule.requireActiveAccount()): DataStore<Preferences> {
        return synchronized(accountDataStores) {
            accountDataStores.getOrPut(account) {
                PreferenceDataStoreFactory.create {
                    AbstractApp.getInstance()
                        .preferencesDataStoreFile(
                            account.name.replace("[^a-zA-Z0-9-_\\\\.]".toRegex(), "_"),
                        )
                }
            }
        }
    }

    /**
     * A name like "a/b" becomes the file "a-b". This uses a different sanitising rule from the
     * DataStore file name.
     */
    fun getPreferences(account: Account): SharedPreferences = context
        .getSharedPreferences(account.name.replace("/", "-"), Context.MODE_PRIVATE)

    /**
     * apply writes asynchronously. The result is null when the account is null.
     */
    fun putString(account: Account?, key: String, value: String?) =
        account?.let {
            getPreferences(it).edit().putString(key, value).apply()
        }

    fun getString(account: Account?, key: String, defaultValue: String? = null) =
        account?.let {
            getPreferences(it).getString(key, defaultValue)
        }

    fun putStringSet(account: Account?, key: String, value: Set<String>?) =
        account?.let {
            getPreferences(it).edit().putStringSet(key, value).apply()
        }

    fun getStringSet(account: Account?, key: String, defaultValue: Set<String>?) =
        account?.let {
            getPreferences(it).getStringSet(key, defaultValue)
        }

    fun putLong(account: Account?, key: String, value: Long) =
        account?.let {
            getPreferences(it).edit().putLong(key, value).apply()
        }

    fun getLong(account: Account?, key: String, defaultValue: Long) =
        account?.let {
            getPreferences(it).getLong(key, defaultValue)
        }

    /**
     * Unlike getString, this never yields null for a null account; it returns defaultValue
     * instead.
     */
    fun requireString(account: Account?, key: String, defaultValue: String): String =
        account?.let {
            getPreferences(it).getString(key, defaultValue)
        } ?: defaultValue

    fun putBoolean(account: Account?, key: String, value: Boolean) =
        account?.let {
            getPreferences(it).edit().putBoolean(key, value).apply()
        }

    /**
     * When the account is null, this returns false regardless of defaultValue.
     */
    fun getBoolean(account: Account?, key: String, defaultValue: Boolean) =
        account?.let {
            getPreferences(it).getBoolean(key, defaultValue)
        } ?: false

    fun hasKey(account: Account?, key: String) =
        account?.let {
            getPreferences(it).contains(key)
        } ?: false

    suspend fun onLogout(account: Account) {
        // Clearing first also empties the in-memory instance that getSharedPreferences may hand
        // out again.
        getPreferences(account).edit().clear().apply()
        // deleteSharedPreferences exists only from API 24 (N). Older releases remove the XML file
        // from the shared_prefs directory beside filesDir.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            context.deleteSharedPreferences(account.name.replace("/", "-"))
        else {
            val dir = File(context.filesDir.parentFile, "shared_prefs")
            val file = File(dir, "${account.name.replace("/", "-")}.xml")
            file.delete()
        }
        // The DataStore is cleared but stays cached, so a later accountDataStore call returns the
        // same, now empty, instance.
        accountDataStore(account).edit {
            it.clear()
        }
    }
}
