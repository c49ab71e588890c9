/*
 * Writes messages to the Android log under one tag; each message overload ends in the
 * three-argument log at debug level.
 */
package nl.galsato.utils

import android.os.Bundle
import android.util.Log

object LogUtils {
    private const val TAG = "LogUtils"

    @JvmOverloads
    fun log(message: String, singleLine: Boolean = true) {
        log(message, null, singleLine)
    }

    fun log(message: String, t: Throwable?) {
        log(message, t, true)
    }

    fun log(message: String, t: Throwable?, singleLine: Boolean) {
        Log.d(TAG, if (singleLine) message.replace('\n', ' ') else message, t)
    }

    fun log(t: Throwable) {
        Log.e(TAG, t.message, t)
    }

    fun log(bundle: Bundle) {
        // Entries join as key=value pairs separated by commas, then go through single-line
        // flattening.
        log(bundle.keySet().joinToString { "$it=${bundle.get(it)}" })
    }
}
