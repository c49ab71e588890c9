/*
 * Looks up a keyed CustomValue in an account database and creates and inserts it when missing. Two
 * convenience overloads resolve the database from an account, or default the creator to an empty
 * CustomValue with that key. All of them delegate to the three-argument version.
 */
package nl.galsato.shared.repositories

import android.accounts.Account
import androidx.lifecycle.LiveData
import nl.galsato.shared.AbstractApp
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.entities.CustomValue

object CustomValueRepository {
    suspend fun requireCustomValue(account: Account, key: String) =
        requireCustomValue(AbstractAccountDatabase.getInstance(AbstractApp.getInstance(), account), key)

    suspend fun requireCustomValue(database: AbstractAccountDatabase, key: String) =
        requireCustomValue(database, key) { CustomValue(key = key) }

    suspend fun requireCustomValue(
        database: AbstractAccountDatabase,
        key: String,
        creator: () -> CustomValue
    ): CustomValue {
        // Get-or-create: the creator runs only when no row exists for the key.
        val dao = database.customValues()
        val info = dao.getCustomValue(key)
        if (info != null)
            return info
        val newCustomValue = creator()
        val id = dao.insert(newCustomValue)
        // The id returned by insert is copied onto the object, so the caller gets the stored row's
        // id without a second query.
        newCustomValue.id = id
        return newCustomValue
    }

    fun getCustomValueLiveData(database: AbstractAccountDatabase, key: String): LiveData<CustomValue?> =
        database.customValues().getCustomValueLiveData(key)

}
