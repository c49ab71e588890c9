/*
 * Stores the given integer in the preferences being edited under the int key "last_sync_result",
 * overwriting any earlier value.
 */
package nl.galsato.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.intPreferencesKey

fun MutablePreferences.storeSyncResult(result: Int) {
    this[intPreferencesKey("last_sync_result")] = result
}
