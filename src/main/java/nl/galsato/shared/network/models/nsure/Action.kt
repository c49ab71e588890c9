/*
 * Pairs an action string with an optional token and service list; the companion constants give the
 * string values used for action.
 */
package nl.galsato.shared.network.models.nsure

import androidx.annotation.StringDef

class Action(var action: String, var token: String?) {
    var services: List<String>? = null

    companion object {
        const val RETRY = "retry"
        const val PICKED = "picked"
        const val RESET_DONE = "reset-done"
        const val NO_WPS = "no-wps"
        const val POWER_CONNECTED = "power-connected"
        const val UNSUPPORTED_STATE = "unsupported-state"
    }

    /**
     * Source retention keeps this annotation out of compiled classes, so it only guides lint.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(RESET_DONE, RETRY, NO_WPS, POWER_CONNECTED, UNSUPPORTED_STATE)
    annotation class Actions
}
