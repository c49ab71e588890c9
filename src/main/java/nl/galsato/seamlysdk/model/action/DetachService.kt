/*
 * Singleton chat action whose outgoing message is a new ActionDetachService.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionDetachService

internal object DetachService : ChatAction

internal fun DetachService.getOutgoingMessage() = ActionDetachService()
