/*
 * Singleton chat action whose outgoing form is a new ActionInteractivityUpdate on each call.
 */
package nl.galsato.seamlysdk.model.action

import nl.galsato.seamlysdk.websocket.model.outgoing.action.ActionInteractivityUpdate

internal object InteractivityUpdate : ChatAction

internal fun InteractivityUpdate.getOutgoingMessage() = ActionInteractivityUpdate()
