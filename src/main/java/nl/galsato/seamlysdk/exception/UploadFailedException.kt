/*
 * Exception carrying a fixed message text reporting that an upload failed.
 */
package nl.galsato.seamlysdk.exception

internal class UploadFailedException : Exception() {
    override val message: String
        get() = "The upload failed."
}
