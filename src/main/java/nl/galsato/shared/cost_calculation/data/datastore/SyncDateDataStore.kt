/*
 * Declares the Preferences DataStore named sync_dates on Context; the top-level delegate hands
 * back one shared instance.
 */
package nl.galsato.shared.cost_calculation.data.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.syncDateDataStore: DataStore<Preferences> by preferencesDataStore(name = "sync_dates")
