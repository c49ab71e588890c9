// Stand-in for the Zendesk logger of the Zopim chat SDK (no registry serves it): only the switch the app calls.
package com.zendesk.logger

object Logger {
    @JvmStatic
    var isLoggable: Boolean = false
        private set

    @JvmStatic
    fun setLoggable(loggable: Boolean) {
        isLoggable = loggable
    }
}
