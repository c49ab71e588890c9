/*
 * Contract for sending a text chat message; it suspends and returns no Result.
 */
package nl.galsato.chat_domain.use_case

interface SendMessage {

    suspend operator fun invoke(message: String)
}
