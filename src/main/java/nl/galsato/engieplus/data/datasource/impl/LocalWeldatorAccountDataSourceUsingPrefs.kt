/*
 * Keeps the has-account flag in a Preferences DataStore reached through the application context.
 * It exposes the flag as a flow that reports false until the key has been written.
 */
package nl.galsato.engieplus.data.datasource.impl

import android.content.Context

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import nl.galsato.engieplus.data.datasource.LocalWeldatorAccountDataSource
import nl.galsato.shared.extensions.dataStore

class LocalWeldatorAccountDataSourceUsingPrefs @Inject constructor(
    @ApplicationContext private val context: Context
) : LocalWeldatorAccountDataSource {
    override fun getHasWeldatorAccount(): Flow<Boolean> =
        context.dataStore.data.map { preferences ->
            preferences[HAS_WELDATOR_ACCOUNT_KEY] ?: false
        }

    override suspend fun setHasWeldatorAccount(hasAccount: Boolean) {
        // DataStore's edit applies the change as one atomic update and suspends until it is
        // written, replacing any earlier value.
        context.dataStore.edit { settings ->
            settings[HAS_WELDATOR_ACCOUNT_KEY] = hasAccount
        }
    }

    companion object {
        /**
         * Read and write share this key name, so renaming it would make previously stored values
         * unreachable.
         */
        private val HAS_WELDATOR_ACCOUNT_KEY = booleanPreferencesKey("has_weldator_account")
    }
}
