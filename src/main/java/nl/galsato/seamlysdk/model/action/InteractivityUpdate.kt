package nl.galsato.seamlysdk.model.action

/**
 * Singleton with no fields, mapped to an empty ActionInteractivityUpdate.
 */
internal object InteractivityUpdate : ChatAction
