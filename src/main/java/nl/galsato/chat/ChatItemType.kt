/*
 * Kinds of chat entry a ChatItem can be, chosen by its factories.
 */
package nl.galsato.chat

enum class ChatItemType {
    ME,
    BOT,
    BOT_TYPING,
    VIDEO,
    PERSON,
    PERSON_TYPING,
    LIVE_START,
    LIVE_END,
    LIVE_ASK_REVIEW,
    LIVE_AGENT_FILE,
    LIVE_ME_FILE,
    SYSTEM_MESSAGE
}
