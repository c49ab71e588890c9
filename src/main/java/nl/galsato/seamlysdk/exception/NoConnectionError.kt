/*
 * Exception whose message is fixed text saying no connection is available.
 */
package nl.galsato.seamlysdk.exception

internal class NoConnectionError : Exception() {
    override val message: String
        get() = "There is no connection available"
}
