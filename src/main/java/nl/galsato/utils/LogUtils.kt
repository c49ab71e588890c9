package nl.galsato.utils

import android.os.Bundle

object LogUtils {
    @JvmOverloads
    fun log(message: String, singleLine: Boolean = true) {
        // Delegates with no throwable.
        log(message, null, singleLine)
    }

    fun log(message: String, t: Throwable?) {
    }

    fun log(message: String, t: Throwable?, singleLine: Boolean) {
    }

    fun log(t: Throwable) {
    }

    fun log(bundle: Bundle) {
    }
}
