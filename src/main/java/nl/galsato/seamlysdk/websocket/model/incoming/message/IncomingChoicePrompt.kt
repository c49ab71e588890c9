package nl.galsato.seamlysdk.websocket.model.incoming.message

/**
 * Helps in deciding if a [ConversationMessage] is a choice prompt or not. Meaning does it contain
 * at least one [Reactions] object.
 * See [ChoicePromptMessage], [CardMessage].
 */
interface IncomingChoicePrompt
