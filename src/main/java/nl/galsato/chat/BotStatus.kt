package nl.galsato.chat

/**
 * Whether the chat bot is answering: while BUSY no new question or event is sent.
 */
enum class BotStatus {
    IDLE,
    BUSY
}
