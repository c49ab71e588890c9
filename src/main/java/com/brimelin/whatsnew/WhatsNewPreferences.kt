package com.brimelin.whatsnew

import android.content.Context

/**
 * Object for saving and loading WhatsNew preferences to [Context.MODE_PRIVATE].
 */
object WhatsNewPreferences {
    private const val PREF_NAME = "whats_new"
    private const val PREF_LAST_VERSION_CODE = "last_version_code"

    /**
     * Fetches the last version code from storage.
     * @param context the current activity context
     * @return the last version code if it was saved previously, -1 if no value saved yet
     */
    fun getLastVersionCode(context: Context): Int {
        // The -1 default sorts below any saved code, so a store never written counts as outdated.
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getInt(PREF_LAST_VERSION_CODE, -1)
    }

    /**
     * Stores the version code to storage.
     * @param version the version code to save
     * @param context the current activity context
     */
    fun setLastVersionCode(context: Context, version: Int) {
        // apply() writes to disk in the background; a following read already sees the new value.
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(PREF_LAST_VERSION_CODE, version)
            .apply()
    }
}
