/*
 * Stores track-and-trace state in a private preferences file: a finished flag and one status
 * string per metering point ean. Writes use apply, so they return before the data reaches disk.
 * onLogout empties the file and, on API 24 and up, also deletes it.
 */
package nl.galsato.trackandtrace

import android.content.Context
import android.os.Build

object TrackAndTracePreferences {
    /**
     * set when the track&trace flow has been completed.
     */
    fun getTrackAndTraceFinished(context: Context): Boolean {
        return context.getSharedPreferences(PREF_NAME, 0).getBoolean(
            PREF_FINISHED, false
        )
    }

    /**
     * the current status stored for the meteringpoint with the given ean
     */
    fun getCurrentStatus(context: Context, ean: String): String? {
        return context.getSharedPreferences(PREF_NAME, 0).getString(
            "${PREF_PREFIX_CURRENT_STATUS}_$ean", null
        )
    }

    fun setCurrentStatus(context: Context, ean: String, status: String?) =
        context.getSharedPreferences(PREF_NAME, 0).edit().putString(
            "${PREF_PREFIX_CURRENT_STATUS}_$ean", status
        ).apply()

    fun setTrackAndTraceFinished(context: Context, value: Boolean) =
        context.getSharedPreferences(PREF_NAME, 0).edit().putBoolean(
            PREF_FINISHED, value
        ).apply()

    fun onLogout(context: Context) {
        with(context) {
            // Clearing first empties the contents even below API 24, where the file itself is left
            // in place.
            getSharedPreferences(PREF_NAME, 0).edit().clear().apply()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                deleteSharedPreferences(PREF_NAME)
            }
        }
    }

    private const val PREF_NAME = "track_and_trace"

    private const val PREF_PREFIX_CURRENT_STATUS = "tnt_status"

    private const val PREF_FINISHED = "track_and_trace_finished"
}
