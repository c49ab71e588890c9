/*
 * Holds chat text and upload limits; uploads default to off with a 10485760-byte cap.
 */
package nl.galsato.chat_domain.model

data class ChatSettings(
    val textLimit: Int = 1000,
    val uploadEnabled: Boolean = false,
    val uploadMaxSize: Int = 10 * 1024 * 1024, // 10mb in bytes
    val uploadAllowedMimeTypes: List<String> = emptyList(),
)
