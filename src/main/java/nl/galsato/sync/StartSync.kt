/*
 * Stores a sync's start time as a string in a DataStore preferences edit.
 */
package nl.galsato.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

import nl.galsato.shared.C

import org.joda.time.DateTime

/**
 * Uses the same pattern as the sync_end value.
 */
internal fun MutablePreferences.startSync(startTime: DateTime) {
        set(stringPreferencesKey("sync_start"), startTime.toString(C.atomDateTime))
    }
