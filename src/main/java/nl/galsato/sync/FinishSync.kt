/*
 * Writes a finished sync's duration and end time into a DataStore preferences edit.
 */
package nl.galsato.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import nl.galsato.shared.C

import org.joda.time.DateTime

/**
 * Duration is stored as given, while endTime is turned into a string with the C.atomDateTime
 * pattern.
 */
internal fun MutablePreferences.finishSync(duration: Long, endTime: DateTime) {
        set(longPreferencesKey("last_sync_duration"), duration)
        set(stringPreferencesKey("sync_end"), endTime.toString(C.atomDateTime))
    }
