/*
 * Maps a URL to a Result exposing an intent to start.
 */
package nl.galsato.shared.use_case

import android.content.Intent

interface LaunchViaDeeplink {
    operator fun invoke(url: String): Result
    interface Result {
        val intent: Intent
    }
}
