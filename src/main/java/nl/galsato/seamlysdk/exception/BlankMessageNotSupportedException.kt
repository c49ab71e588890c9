/*
 * Exception whose message is fixed text saying that sending an empty message is unsupported.
 */
package nl.galsato.seamlysdk.exception

internal class BlankMessageNotSupportedException : Exception() {
    override val message: String
        get() = "Sending an empty message is not supported"
}
