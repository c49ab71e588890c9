/*
 * Stores the given integer in the preferences being edited under the int key "sync_measures",
 * replacing any value already there.
 */
package nl.galsato.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.storeMeasuresSynced(result: Int) {
    this[intPreferencesKey("sync_measures")] = result
}
