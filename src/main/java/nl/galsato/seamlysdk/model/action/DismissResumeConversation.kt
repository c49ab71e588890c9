package nl.galsato.seamlysdk.model.action

/**
 * Singleton action, sent as a dismiss with type resume_conversation_prompt.
 */
internal object DismissResumeConversation : ChatAction
