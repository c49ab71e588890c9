package nl.galsato.seamlysdk.model.action

/**
 * Singleton action, sent as a dismiss with type translation_proposal.
 */
internal object DismissTranslation : ChatAction
