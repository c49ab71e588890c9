package nl.galsato.seamlysdk.model.action

/**
 * Singleton with no fields; every detach request carries the same empty data.
 */
internal object DetachService : ChatAction
