/*
 * Contract for sending a file's raw bytes with its name and MIME type; returns no Result.
 */
package nl.galsato.chat_domain.use_case

interface SendFile {

    suspend operator fun invoke(
        bytes: ByteArray,
        name: String,
        mimeType: String
    )
}
