/*
 * Signals that no Seamly account configuration could be obtained, always with the same message.
 */
package nl.galsato.seamlysdk.account.exception

class NoAccountConfiguration : Exception() {
    override val message: String
        get() = "No Seamly account configuration found"
}
