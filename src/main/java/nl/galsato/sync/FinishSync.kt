package nl.galsato.sync

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferencesKeys

import nl.galsato.shared.C

import org.joda.time.DateTime

/**
 * The end time is stored as C.atomDateTime text, matching sync_start.
 */
internal fun MutablePreferences.finishSync(duration: Long, endTime: DateTime) {
        set(PreferencesKeys.longKey("last_sync_duration"), duration)
        set(PreferencesKeys.stringKey("sync_end"), endTime.toString(C.atomDateTime))
    }
