/*
 * Builds a User-Agent from the given app name, fixed version text, and the device's Android
 * release, model and incremental build.
 */
package nl.galsato.shared.network.interceptors

import android.os.Build

/**
 * Provides User-Agent for Okhttp requests.
 */
class UserAgentProvider(private val appName: String) {
    val userAgent: String
        get() = appName + "/5.24.6-336 (Linux; Android " +
            Build.VERSION.RELEASE + "; " + Build.MODEL + " Build/" + Build.VERSION.INCREMENTAL +
            ") okhttp/4.10.0"
}
