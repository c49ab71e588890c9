/*
 * Persists one boolean tax-inclusion preference in the account DataStore and exposes it as a Flow
 * that re-emits on each preference change. For MKB callers an unset key reads as false, because
 * null == true fails.
 */
package nl.galsato.contract_extension.shared

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import nl.galsato.shared.repositories.AccountPreferences

object TaxPreferences {

    private const val KEY_INCLUDE_TAX = "include_tax"

    private val dataStore: DataStore<Preferences> = AccountPreferences.accountDataStore()

    /**
     * Get tax inclusion preference — always true for consumers
     */
    fun getIncludeTax(isMKB: Boolean): Flow<Boolean> = dataStore.data.map { prefs ->
        if(isMKB) prefs[booleanPreferencesKey(KEY_INCLUDE_TAX)] == true
        else true
    }

    suspend fun saveTaxPreference(includeTax: Boolean) {
        // Writes the same key that getIncludeTax reads, but the value only takes effect for MKB
        // callers.
        dataStore.edit { it[booleanPreferencesKey("include_tax")] = includeTax }
    }

}
